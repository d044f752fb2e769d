/*
 * Runs MainActivity under Robolectric with native graphics, and checks the layout grids, the
 * full-screen viewer and the download flow against a local HttpServer. That server answers only
 * the TH8 dragon image, with a 40x30 PNG in one colour. Setup starts the server, points the JVM's
 * plain-http proxy at it and launches the activity; teardown undoes both. The helpers build on one
 * another: openFullScreen waits for cell 1's bitmap, taps it and waits for the dialog's image;
 * confirm taps download on that dialog; askPermission taps yes and drives the stub permission
 * screen. The save checks read the external folder and the shadow NotificationManager.
 */
package com.evlelor.snakeeyecoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * Browsing, viewing and downloading a layout from MainActivity, with TH8's one http:// address
 * (its second cell) served from this machine through the JVM's proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutsTest {
    /**
     * Every served pixel has this colour. assertIsServedImage compares decoded pixels to it within
     * a tolerance, because saving as JPEG is lossy and can shift each channel slightly.
     */
    private static final int SERVED_RGB = 0xFF2040E0;

    private HttpServer server;
    private MainActivity activity;
    /**
     * This is the first grid found after start-up, which the tests treat as TH8's page. Its child
     * 1 is the cell whose address the server answers.
     */
    private RecyclerView grid;
    /**
     * assertSavedAndNotified requires exactly one file here. assertNothingSaved accepts an empty
     * folder or one that was never created.
     */
    private File folder;

    @Before
    public void startAppWithServedImage() throws Exception {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) image.setRGB(x, y, SERVED_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port. The chosen port is read back through getAddress
        // for the proxy property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Requests arrive as proxy requests, so the URI holds the app's full address and
            // matching on the file name is enough. Any other address gets a 404, and the -1 length
            // means no body is sent.
            boolean served = exchange.getRequestURI().toString().contains("TH8-war-base-anti-3-star-dragon.jpg");
            exchange.sendResponseHeaders(served ? 200 : 404, served ? png.size() : -1);
            if (served) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));

        activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the work posted to the main looper during start-up so the pager's fragments are
        // attached before the grid lookup.
        idle();
        folder = new File(Environment.getExternalStorageDirectory(), "COC Anti 3 Layouts");
        grid = activity.findViewById(R.id.recycler_view);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the properties keeps later tests in the same JVM from proxying to a stopped
        // port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void everyPageIsAThreeColumnGridOfItsFragmentsWebAddresses() throws Exception {
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i);
            idle();
            // FragmentPagerAdapter tags each page fragment as android:switcher:<pager
            // id>:<position>, so this finds page i without reaching into the adapter.
            Fragment page = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            String[] addresses = null;
            // Each fragment is expected to keep its addresses in a String[] field. With several
            // such fields the last one declared is used; with none, addresses stays null and the
            // length check throws.
            for (Field field : page.getClass().getDeclaredFields()) {
                if (field.getType() == String[].class) {
                    field.setAccessible(true);
                    addresses = (String[]) field.get(page);
                }
            }
            RecyclerView pageGrid = page.getView().findViewById(R.id.recycler_view);
            // In the stub RecyclerView, setLayoutManager copies the span count into GridView
            // columns, which is what this reads.
            assertEquals(3, pageGrid.getNumColumns());
            // getCount() comes from the stub's BaseAdapter wrapper, which returns the real
            // adapter's getItemCount().
            assertEquals(addresses.length, pageGrid.getAdapter().getCount());
            for (String address : addresses) {
                assertTrue(address, address.startsWith("http://") || address.startsWith("https://"));
            }
        }
    }

    @Test
    public void gridShowsPlaceholdersThenTheServedImageInItsCell() {
        assertIsServedImage(waitForBitmap((ImageView) grid.getChildAt(1)));
        // Cell 0's address is not served, so it should still show the loading drawable; the two
        // are compared by their top-left pixel.
        Bitmap placeholder = ((BitmapDrawable) ((ImageView) grid.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(((BitmapDrawable) activity.getResources().getDrawable(R.drawable.loading)).getBitmap()
                .getPixel(0, 0), placeholder.getPixel(0, 0));
    }

    @Test
    public void tapOpensTheCellsImageFullScreenWithItsPosition() {
        Dialog dialog = openFullScreen();

        // The tap shows the tapped position as a toast, "1" for cell 1.
        assertEquals("1", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertIsServedImage(waitForBitmap(dialog.findViewById(R.id.imageviewforfullscreen)));
    }

    @Test
    public void yesWithPermissionSavesTheImageAsJpegAndNotifies() {
        // With the permission already held, the stub Permissions.check calls onGranted at once
        // instead of starting PermissionsActivity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog dialog = openFullScreen();

        confirm(dialog).findViewById(R.id.yes).performClick();

        assertSavedAndNotified();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void yesBeforeTheOpenImageLoadsSavesNothingAndKeepsItOpen() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opening and dismissing cell 1's dialog first makes sure the grid has loaded. Cell 0,
        // whose address the server does not serve, is then opened and a save is attempted from it.
        openFullScreen().dismiss();
        grid.getChildAt(0).performClick();
        Dialog unloaded = ShadowDialog.getLatestDialog();

        confirm(unloaded).findViewById(R.id.yes).performClick();

        assertNothingSaved();
        assertTrue(unloaded.isShowing());
        assertEquals("download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadBranches_permissionAskedThenGrantedOrRefused_andNo() {
        Dialog dialog = openFullScreen();
        Dialog confirm = confirm(dialog);
        // Answer "no" first: a toast, the confirm dialog closes, and nothing is saved.
        confirm.findViewById(R.id.no).performClick();
        assertEquals("you not want to download the layout", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
        assertNothingSaved();

        PermissionsActivity refused = askPermission(dialog);
        // A denial is delivered straight to the stub screen. It calls the handler only on a grant,
        // so no save runs and the viewer stays open.
        refused.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNothingSaved();
        assertTrue(dialog.isShowing());

        PermissionsActivity granted = askPermission(dialog);
        // The shadow grant comes before the result so the app holds the permission while the
        // granted handler runs.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        granted.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertSavedAndNotified();
        assertFalse(dialog.isShowing());
    }

    private PermissionsActivity askPermission(Dialog dialog) {
        // The permission is not held here, so the stub Permissions starts PermissionsActivity
        // rather than saving. That start is only recorded, so the test builds the activity from
        // the recorded intent, and its onCreate makes the request.
        confirm(dialog).findViewById(R.id.yes).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), request.getComponent().getClassName());
        PermissionsActivity asking = Robolectric.buildActivity(PermissionsActivity.class, request).setup().get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        return asking;
    }

    private Dialog openFullScreen() {
        ImageView cell = (ImageView) grid.getChildAt(1);
        // Waiting for the cell's bitmap before the tap means the dialog opens on an image that has
        // already loaded.
        waitForBitmap(cell);
        cell.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitForBitmap(dialog.findViewById(R.id.imageviewforfullscreen));
        return dialog;
    }

    private Dialog confirm(Dialog fullScreen) {
        fullScreen.findViewById(R.id.download).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        return confirm;
    }

    private void assertSavedAndNotified() {
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertIsServedImage(BitmapFactory.decodeFile(saved[0].getPath()));

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0 and checks its title and its channel id "0001".
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Successfully download", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("0001", posted.getChannelId());
    }

    private void assertNothingSaved() {
        // listFiles returns null when the folder does not exist, which also counts as nothing
        // saved.
        assertTrue(folder.listFiles() == null || folder.listFiles().length == 0);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    private static void assertIsServedImage(Bitmap bitmap) {
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        // Checks only the centre pixel, allowing each channel to differ by up to 7 from
        // SERVED_RGB.
        int pixel = bitmap.getPixel(20, 15);
        assertTrue(Math.abs(Color.red(pixel) - Color.red(SERVED_RGB)) < 8
                && Math.abs(Color.green(pixel) - Color.green(SERVED_RGB)) < 8
                && Math.abs(Color.blue(pixel) - Color.blue(SERVED_RGB)) < 8);
    }

    /** Lets Picasso's threads fetch while the main looper delivers, until the view shows a 40x30 image. */
    private static Bitmap waitForBitmap(ImageView view) {
        // Allows up to 400 rounds. Each round advances the looper clock by 50 ms and sleeps 50 ms
        // of real time so Picasso's background threads can progress, roughly 40 seconds in all.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Drawable drawable = view.getDrawable();
            // A width of 40 tells the served image apart from the loading placeholder, provided
            // the placeholder has a different width.
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == 40) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the served image never reached the view");
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
