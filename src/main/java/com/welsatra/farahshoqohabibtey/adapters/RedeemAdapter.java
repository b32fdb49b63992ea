/*
 * Shows redeemable reward items in a list and sends a payout request for the one the user taps.
 * onBindViewHolder fills each row's title, image, description and point value from the shared
 * model list. Each ViewHolder builds its own entry dialog once; on tap it reads the current
 * adapter position to label the dialog and wire its send button. Send opens a progress dialog and
 * calls retrieveJSON, which posts the entered ID and the item's fields with Volley, closes that
 * progress dialog in every callback, and then shows an alert.
 */
package com.welsatra.farahshoqohabibtey.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.welsatra.farahshoqohabibtey.Method;
import com.welsatra.farahshoqohabibtey.R;
import com.welsatra.farahshoqohabibtey.Session;
import com.welsatra.farahshoqohabibtey.model.RedeemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.ViewHolder> {

    /**
     * Model list shared by binding and the click handlers; both index it by adapter position, so
     * it must not change size without the adapter being notified.
     */
    List<RedeemModel> redeemModelList;
    LayoutInflater inflater;
    Context context;
    Activity ctx;

    /**
     * Only the inflater and the list are kept; the list reference is stored, not copied, so later
     * edits by the caller show up once the adapter is notified.
     */
    public RedeemAdapter(Context ctx, List<RedeemModel> redeemModelList) {
        this.inflater = LayoutInflater.from(ctx);
        this.redeemModelList = redeemModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.title.setText(redeemModelList.get(position).getTitle());
        // The image name from the model is appended to a fixed base path, so "gift.png" gives a
        // URL ending in "/images/gift.png"; the placeholder shows while Glide loads it.
        Glide.with(holder.itemView.getContext())
                .load("https://www.rewardsapp.example/images/" + redeemModelList.get(position).getImage())
                .placeholder(R.drawable.placdeholder)
                .into(holder.image);
        holder.desc.setText(redeemModelList.get(position).getDescription());
        holder.currency.setText(redeemModelList.get(position).getPointvalue());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return redeemModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, desc, currency;
        ImageView image;
        AlertDialog redeemdialog;

        ViewHolder(View iv) {
            super(iv);
            title = iv.findViewById(R.id.title);
            image = iv.findViewById(R.id.image);
            desc = iv.findViewById(R.id.desc);
            currency = iv.findViewById(R.id.currency);
            // One dialog per holder, created here and reused for every item the holder later
            // shows; touches outside do not close it, so the close button is the way out.
            redeemdialog = new AlertDialog.Builder(iv.getContext()).setView(LayoutInflater.from(iv.getContext()).inflate(R.layout.redeemdialog, null)).create();
            redeemdialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            redeemdialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
            redeemdialog.setCanceledOnTouchOutside(false);
            iv.setOnClickListener(v -> {
                // Position is read at tap time, not bind time, so a recycled holder acts on the
                // item it currently shows.
                int pos = getAdapterPosition();
                // The dialog is shown before its child views are looked up, so the lookups below
                // run against its installed content.
                redeemdialog.show();
                EditText et = redeemdialog.findViewById(R.id.email);
                Button send = redeemdialog.findViewById(R.id.send);
                TextView id = redeemdialog.findViewById(R.id.name);
                // A title of "Gift" gives the label "Enter Gift ID".
                id.setText("Enter " + redeemModelList.get(pos).getTitle() + " ID");
                // Requires the row's context to be an AppCompatActivity; any other context makes
                // this cast throw.
                AppCompatActivity ctx = (AppCompatActivity) v.getContext();
                // Listeners are set again on every tap, replacing the previous ones, so send
                // always captures this tap's position and text field.
                redeemdialog.findViewById(R.id.close).setOnClickListener(v1 -> redeemdialog.dismiss());
                send.setOnClickListener(v2 -> {
                    // Not cancelable, so only one of retrieveJSON's callbacks closes it.
                    ProgressDialog dialog = ProgressDialog.show(iv.getContext(), "", "Please wait...", false, false);
                    // Field mapping: entered text goes as mobile, point value as orignlamt, title
                    // as type, stored user id as userId, points as amount, description as detail.
                    retrieveJSON(ctx, dialog, iv.getContext(), et.getText().toString(), redeemModelList.get(pos).getPointvalue(), redeemModelList.get(pos).getTitle(), Session.getUser("user_id", iv.getContext()), redeemModelList.get(pos).getPoints(), redeemModelList.get(pos).getDescription());
                });
            });
        }
    }

    private void retrieveJSON(AppCompatActivity ctx, ProgressDialog dialog, Context context, String mobile, String orignlamt, String type, String userId, String amount, String detail) {
        // A fresh queue per request; each callback stops it once the single request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        String url = "https://rewardsapp.example/public/payout/index.php";
        StringRequest str = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                requestQueue.stop();
                Log.d("strrrrr", ">>" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString yields an empty string for a missing key, so this test never
                    // throws; both outcomes show the server's "data" text, and a missing "data"
                    // throws into the catch below.
                    if (jsonObject.optString("success").equals("1")) {
                        dialog.dismiss();
                        Method.alert(ctx, jsonObject.getString("data"));
                    } else {
                        dialog.dismiss();
                        Method.alert(ctx, jsonObject.getString("data"));
                    }
                } catch (JSONException e) {
                    // Reached when the body is not JSON or lacks "data": the raw body is toasted
                    // and a retry alert follows.
                    dialog.dismiss();
                    Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                    Method.alert(ctx, "please try agine ");
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        // Network or HTTP failure: the progress dialog closes and the same retry
                        // alert is shown.
                        dialog.dismiss();
                        Method.alert(ctx, "please try agine ");
                    }
                }) {
            @Override
            public Map<String, String> getParams() {

                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", mobile);
                map.put("orginal_amount", orignlamt);
                map.put("type", type);
                map.put("user", userId);
                map.put("amount", amount);
                map.put("detail", detail);
                return map;
            }
        };
        requestQueue.add(str);

    }
}
