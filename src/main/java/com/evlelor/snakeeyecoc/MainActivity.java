/*
 * Sets the activity's layout, then gives its ViewPager a FragmentPagerAdapter that turns page
 * positions 0 to 4 into the five level fragments and builds each page title from the position.
 */
package com.evlelor.snakeeyecoc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH10;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH11;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH12;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH8;
import com.evlelor.snakeeyecoc.FRAGMENTS.Fragment_for_TH9;

/**
 * One page a town hall level, TH8 to TH12, each showing that level's grid of base layouts.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The lookup works only after setContentView has inflated the layout; called earlier it
        // would find no pager.
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position of 4 or above falls to the default case and gives the TH12
                // fragment. The pager only asks for positions below getCount(), so in practice
                // only 4 does.
                switch (position) {
                    case 0: return new Fragment_for_TH8();
                    case 1: return new Fragment_for_TH9();
                    case 2: return new Fragment_for_TH10();
                    case 3: return new Fragment_for_TH11();
                    default: return new Fragment_for_TH12();
                }
            }

            @Override
            public int getCount() {
                // This count must stay in step with the switch above. Raising it without adding
                // cases would repeat the TH12 fragment under titles TH13 and later.
                return 5;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The offset of 8 maps position 0 to "TH8" and position 4 to "TH12".
                return "TH" + (position + 8);
            }
        });
    }
}
