/*
 * Presents a fixed set of image addresses in a three-column grid. onCreateView inflates the same
 * grid layout as the other fragments in this package and returns it. The framework then hands that
 * view to onViewCreated, which finds the RecyclerView, gives it a three-span GridLayoutManager and
 * attaches a RecyclerViewAdapter built from the array and the hosting activity.
 */
package com.evlelor.snakeeyecoc.FRAGMENTS;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlelor.snakeeyecoc.ADAPTERS.RecyclerViewAdapter;
import com.evlelor.snakeeyecoc.R;

public class Fragment_for_TH9 extends Fragment {

    /**
     * Root view from the latest onCreateView call, overwritten each time the view is recreated.
     */
    View v;
    /**
     * Set only in onViewCreated, so it is null before the fragment's view exists.
     */
    RecyclerView recyclerView;
    /**
     * Array order is display order; the 41 entries fill thirteen rows of three and leave two cells
     * in a fourteenth. Some pairs of addresses differ in only one path segment, and each address
     * counts as a separate position.
     */
    String[] town_hall_nine = new String[]{
            "https://cocbases.com/wp-content/uploads/good-level-9-war-base.jpg",
            "https://cocbases.com/wp-content/uploads/level-9-war-base-2018.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/Town-Hall-9-War-Base-Anti-Lavaloons.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/TH9-Anti-3-star-Lavaloon-Hogs-Bowler.jpg",
            "https://cocbases.com/wp-content/uploads/anti-3-star-level-nine-base.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/town-hall-9-war-base-GoBoWitch-LavaLoon-Th9-GoValk-GoVaLo.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/Anti-3-Star-TH9-ANTI-LAVALOONGOBOLALOONVALK.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/level-9-layout-Against-LAVALOON-VALK-HGHB-GOHOBO.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/anti-3-star-Lavaloon-Everything-Valkyrie.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/clash-of-clans-town-hall-9-war-base-anti-lavaloons.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/ANTI-LAVALOON-WITCH-AND-VALK-TH9-WAR-BASE-2017.jpg",
            "https://cocbases.com/wp-content/uploads/coc-th9-war-base-anti-2-star.jpg",
            "https://cocbases.com/wp-content/uploads/2016/06/TH9_war_base_anti_3_Star_with_bomb_tower-1.jpg",
            "https://cocbases.com/wp-content/uploads/one-more-village.jpg",
            "https://cocbases.com/wp-content/uploads/2016/06/TownHall_9_War_Base_Anti_2_Star_with_bomb_tower-1.jpg",
            "https://cocbases.com/wp-content/uploads/2016/06/War_Base_TH9_Anti_2_Star_with_bomb_tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/06/best_th9_war_base_anti_2_star.jpg",
            "https://cocbases.com/wp-content/uploads/2016/06/Town_Hall_9_War_Base_Anti_2_Star_bomb_tower-1.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/best-th9-trophy-base.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/clash-of-clans-good-th9-trophy-layout.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/coc-th9-trophy-base-2017.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/epic-town-hall-9-trophy-village.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/exceptional-th9-trophy-base-champion.jpg",
            "http://bestcocbase.com/wp-content/uploads/2017/05/TH9-War-Base-Anti-Everything-With-Bomb-Tower-Type-15.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/level-9-trophy-layout.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/best_th9_trophy_bases-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/town-hall-9-trophy-bases-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/06/best_th9_war_base_anti_2_star.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/m4Bdzw.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/924/m4Bdzw.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/wbK7N8.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/foMoYP.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/BgjZQp.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/923/cw1nhv.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/923/zcpdyh.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/924/X9pC82.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/923/AvDZbS.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/924/AarSrQ.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/922/M5gSNp.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/923/mB4lFu.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/922/nJuD66.jpg"
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing container with attachToRoot false gives the root layout parameters suited to
        // that parent, while the actual attach is left to the fragment manager.
        v= inflater.inflate(R.layout.activity_recyler_view_for_images,container,false);

        // Because a non-null view is returned, the framework goes on to call onViewCreated with
        // it.
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing recycler_view id gives null here and a NullPointerException on the following
        // line.
        recyclerView=view.findViewById(R.id.recycler_view);

        // With span count 3, position p goes to row p / 3, column p % 3, so index 40, the last
        // entry, is at row 13, column 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // The adapter lives only as long as this view, while the addresses it receives live as
        // long as the fragment.
        recyclerView.setAdapter(new RecyclerViewAdapter(town_hall_nine,getActivity()));
    }


}
