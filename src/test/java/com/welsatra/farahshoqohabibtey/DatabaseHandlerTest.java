/*
 * Tests DatabaseHandler's notification and contacts tables directly on the test application
 * context. Each stored bean carries a distinct marker in every field, so a column mix-up shows in
 * the joined string. The tests check newest-first ordering, the unseen count before and after
 * marking, the lookup by note id, and the state after a reset.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.ContentValues;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The notifications store. */
public class DatabaseHandlerTest extends AppTest {

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Each text field gets the prefix plus its setter position. For example, prefix "a" puts "a1"
     * in rank and "a12" in comments, and the seen flag is set separately.
     */
    private static VendorBean bean(String p, String seen) {
        VendorBean b = new VendorBean();
        b.setRank(p + 1); b.setCountry(p + 2); b.setPopulation(p + 3); b.setStats(p + 4); b.setFlag(p + 5);
        b.setUidno(p + 6); b.setImage(p + 7); b.setLikes(p + 8); b.setLikscount(p + 9); b.setFollowstatus(p + 10);
        b.setEnttitle(p + 11); b.setComments(p + 12); b.setLikstatus(seen);
        return b;
    }

    /**
     * Joins the fields in setter order, which is the order of the expected strings below.
     */
    private static String fields(VendorBean b) {
        return String.join(",", b.getRank(), b.getCountry(), b.getPopulation(), b.getStats(), b.getFlag(), b.getUidno(),
                b.getImage(), b.getLikes(), b.getLikscount(), b.getFollowstatus(), b.getEnttitle(), b.getComments(), b.getLikstatus());
    }

    @Test
    public void notificationsComeBackNewestFirstAndCanBeMarkedSeen() {
        db.addNode(bean("a", "N"));
        db.addNode(bean("b", "Y"));
        List<VendorBean> all = db.getAllNotifications();
        assertEquals(2, all.size());
        // The later row is expected first, and its seen flag is expected to read N even though the
        // bean was given Y.
        assertEquals("b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,b11,b12,N", fields(all.get(0)));
        assertEquals("a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11,a12,N", fields(all.get(1)));
        assertEquals(1, db.getUnseenCount());
        db.updateSeenStatus();
        assertEquals(0, db.getUnseenCount());
    }

    @Test
    public void oneMessageIsReadAndMarkedSeenByItsNoteId() {
        db.addNode(bean("c", "N"));
        // Looked up by the value set as rank; the test expects that value back in population.
        List<VendorBean> found = db.getAllMessages("c1");
        assertEquals(1, found.size());
        assertEquals("c1", found.get(0).getPopulation());
        db.updateSeenSingle("c1");
        assertEquals(0, db.getUnseenCount());
    }

    @Test
    public void resetAndContactsLookups() {
        db.resetDatabase();
        // After a reset, both last-id lookups are expected to give empty strings and no contact
        // with id 7 to exist.
        assertEquals("", db.getLastFreqId());
        assertEquals("", db.getLastNotifyId());
        assertFalse(db.ifExists("7"));
        assertFalse(db.ifNoExists("7"));
        assertEquals(0, db.getContactsCount());
        ContentValues row = new ContentValues();
        row.put("ID", 7);
        row.put("Title", "t");
        // Inserts straight into the contacts table, past the handler, so only its lookups and
        // count are exercised.
        db.getWritableDatabase().insert("contacts", null, row);
        assertTrue(db.ifExists("7"));
        assertTrue(db.ifNoExists("7"));
        assertEquals(1, db.getContactsCount());
    }
}
