/*
 * Reuses WebActivity unchanged, so it shows the page from the url extra.
 */
package com.welsatra.farahshoqohabibtey;

public class OfferList extends WebActivity {
}
