/*
 * Shows an array of image URLs as grid cells and, on a tap, opens a full-screen dialog that loads
 * the same URL into a zoomable view under a banner ad. The full-size load goes through the target
 * field and fills the shared bitmap field, which the download path later reads. The download
 * button asks yes or no and checks the storage write permission. It then writes a JPEG at once, or
 * requests the permission through the Permissions library and writes in onGranted. A successful
 * write closes the full-screen dialog and calls notification_for_download; any failure shows a
 * toast.
 */
package com.evlelor.snakeeyecoc.ADAPTERS;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evlelor.snakeeyecoc.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jsibbold.zoomage.ZoomageView;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Grid adapter for image URLs; a tap opens a full-screen zoomable view of that image with a
 * download button that saves that image, once loaded, as a JPEG in a folder on external storage.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>

{
    /**
     * Replaced in onCreateViewHolder by the parent's context, which is then used for Picasso,
     * every dialog and toast, the permission check and the notification.
     */
    private Context context;
    /**
     * Set to null on every tap before the full-size load starts, so a download can never write an
     * image opened earlier.
     */
    Bitmap bitmap;
    /**
     * Its length is the item count, and the adapter position indexes it directly.
     */
    String[] images;
    /**
     * Overwritten on every bind; the tap and download handlers read images[position] instead.
     */
    String url;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Assigned anew on each call to notification_for_download.
     */
    public NotificationManager notificationManager;
    /**
     * The same id goes to the channel and to the builder; on Android O and later a notification
     * shows only if its channel id matches an existing channel.
     */
    private static final String notification_channel_id = "0001";
    Notification.Builder nBuilder;
    int position;
    // Picasso holds a Target only weakly, so the full-screen one is kept here while it loads.
    Target target;

    /**
     * Requests an interstitial ad and builds a banner view from string resources before storing
     * the URLs, so the context must already reach the app's resources here.
     */
    public RecyclerViewAdapter(String[] images,Context context) {

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.ad_name));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        AdView small_adView = new AdView(context);
        small_adView.setAdSize(AdSize.BANNER);
        small_adView.setAdUnitId(context.getResources().getString(R.string.small_ad));

        // Every callback is empty, so loading, failing or closing the interstitial changes no
        // adapter state.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        this.images = images;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the one given to the constructor, and the dialogs are
        // built from it.
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the item view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.activity_item_of_recycler_view, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        url=images[position];
        // The loading drawable shows until the thumbnail arrives and is shown again while a
        // recycled cell reloads.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.loading).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the zero-based position, for example "0" for the first cell.
                Toast.makeText(context, ""+position, Toast.LENGTH_SHORT).show();
                // Full-screen theme with a transparent window background; cancelable, so the back
                // key closes it.
                final Dialog dialog=new Dialog(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog);
                final Button download;
                final ZoomageView zoomageView=dialog.findViewById(R.id.imageviewforfullscreen);
                download=dialog.findViewById(R.id.download);
                mAdView = dialog.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.loadAd(adRequest);
                bitmap=null;
                // The new Target is assigned to the field before Picasso starts the load, so a
                // later tap replaces it and the identity check in onBitmapLoaded then fails for
                // the older load.
                Picasso.with(context)
                        .load(images[position]).into(target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap loadedBitmap, Picasso.LoadedFrom from) {
                        zoomageView.setImageBitmap(loadedBitmap);
                        // The bitmap is kept in a field shared by every item; only the image opened
                        // last sets it, and it stays null until that image has loaded.
                        if (target == this) bitmap=loadedBitmap;
                    }

                    // On failure the zoomable view stays empty and bitmap stays null, so a
                    // download then throws on compress and ends in the failure toast.
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
                dialog.show();
                // The handler is attached after show(), which is enough because a click can only
                // arrive once the dialog is visible.
                download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A plain dialog without a title bar, on top of the full-screen one.
                        final Dialog yes_no_dialog=new Dialog(context);
                        yes_no_dialog.setCancelable(true);
                        yes_no_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        yes_no_dialog.setContentView(R.layout.yes_no_for_download);
                        final Button yes, no;
                        yes=yes_no_dialog.findViewById(R.id.yes);
                        no=yes_no_dialog.findViewById(R.id.no);
                        yes_no_dialog.show();
                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With the permission granted the write runs at once; otherwise
                                // Permissions.check asks the user, and only onGranted repeats the
                                // same write.
                                if (checkWriteExternalPermission())
                                {
                                    Log.d("filescan","onClick");
                                    try{
                                        // mkdir creates just one level, and its failure is only
                                        // printed, so the FileOutputStream below then throws and
                                        // the failure toast shows.
                                        String path= Environment.getExternalStorageDirectory().getPath()+"/COC Anti 3 Layouts";
                                        System.out.println("Path  : "+path);
                                        File file = new File(path);
                                        if(!file.exists())
                                        {
                                            if(!file.mkdir()){
                                                System.out.println("***Problem creating Image folder " + path);
                                            }
                                        }
                                        // Date.toString() changes only once a second, so two saves
                                        // in the same second share a name and the second one
                                        // replaces the first file.
                                        String fileName = new Date().toString()+".jpg";
                                        File imageFile = new File(file,fileName);
                                        FileOutputStream outputStream = new FileOutputStream(imageFile);
                                        // Quality 90 on the 0 to 100 JPEG scale. If no bitmap has
                                        // loaded yet or the write fails, the file is removed, the
                                        // dialog stays open and the failure is shown instead of the
                                        // notification.
                                        try {
                                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG,90,outputStream)) throw new IOException("JPEG not written");
                                            outputStream.flush();
                                        } catch (Exception e) {
                                            imageFile.delete();
                                            throw e;
                                        } finally {
                                            outputStream.close();
                                        }
                                        // Runs only after the stream is closed without error, so
                                        // the full-screen dialog stays open when a save fails.
                                        dialog.dismiss();
                                        notification_for_download();
                                    }catch (Exception e)
                                    {
                                        Toast.makeText(context, "download failed", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else {Permissions.check(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        Log.d("filescan","onClick");
                                        try{
                                            // Same folder, name, compression and cleanup as the
                                            // branch above.
                                            String path= Environment.getExternalStorageDirectory().getPath()+"/COC Anti 3 Layouts";
                                            System.out.println("Path  : "+path);
                                            File file = new File(path);
                                            if(!file.exists())
                                            {
                                                if(!file.mkdir()){
                                                    System.out.println("***Problem creating Image folder " + path);
                                                }
                                            }
                                            String fileName = new Date().toString()+".jpg";
                                            File imageFile = new File(file,fileName);
                                            FileOutputStream outputStream = new FileOutputStream(imageFile);
                                            try {
                                                if (!bitmap.compress(Bitmap.CompressFormat.JPEG,90,outputStream)) throw new IOException("JPEG not written");
                                                outputStream.flush();
                                            } catch (Exception e) {
                                                imageFile.delete();
                                                throw e;
                                            } finally {
                                                outputStream.close();
                                            }
                                            dialog.dismiss();
                                            notification_for_download();
                                        }catch (Exception e)
                                        {
                                            Toast.makeText(context, "download failed", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                }

                                // Runs in both branches right after the write or the permission
                                // request, so the confirmation closes before any permission result
                                // arrives.
                                yes_no_dialog.dismiss();
                            }
                        });
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(context, "you not want to download the layout", Toast.LENGTH_SHORT).show();
                                // Only the confirmation closes; the full-screen image stays open.
                                yes_no_dialog.dismiss();
                            }
                        });
                    }
                });
          }
        });
    }
    @Override
    public int getItemCount() {
        // Each URL gives exactly one grid cell.
        return images.length;
    }

    /**
     * Looks up the thumbnail view once per inflated cell, so a bind needs no findViewById call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    private boolean checkWriteExternalPermission()
    {
        // Outside an incoming IPC call, this checks the app's own grant.
        int res = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (res == PackageManager.PERMISSION_GRANTED);
    }
    /**
     * Builds a fresh notification on each call. The fixed id 0 makes each later success replace
     * the earlier notification instead of adding one.
     */
    public void notification_for_download(){

        nBuilder =new Notification.Builder(context);
        nBuilder.setSmallIcon(R.drawable.photo);
        nBuilder.setContentTitle("Successfully download");
        notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not replace the existing channel's
            // importance, lights or vibration, so these values apply only the first time.
            NotificationChannel notificationChannel = new NotificationChannel(notification_channel_id, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Durations are in milliseconds, alternating wait and vibrate: for example, wait 100,
            // vibrate 200, wait 300.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            nBuilder.setChannelId(notification_channel_id);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        notificationManager.notify(/*notification id*/0, nBuilder.build());
    }
}
