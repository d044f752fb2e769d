/*
 * Starts MainActivity under Robolectric and checks each of the five positions in turn. It selects
 * the page, lets the main looper run so the pager attaches that page's fragment, then checks the
 * adapter's title and the class of the fragment tagged for that position.
 */
package com.evlelor.snakeeyecoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH10;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH11;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH12;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH8;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsFivePagesTitledByLevelHoldingTheirFragments() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        Class<?>[] fragments = {Fragment_for_TH8.class, Fragment_for_TH9.class, Fragment_for_TH10.class,
                Fragment_for_TH11.class, Fragment_for_TH12.class};

        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i);
            // Without this idle, the fragment transaction for the newly selected page may not have
            // run yet, and the tag lookup could return null.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("TH" + (i + 8), pager.getAdapter().getPageTitle(i));
            assertEquals(fragments[i], activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getClass());
        }
    }
}
