/*
 * Fills a three-column RecyclerView grid with a hard-coded list of image addresses, along the same
 * lifecycle path as the other fragments in this package. onCreateView only inflates the shared
 * grid layout and returns it. onViewCreated then looks up the RecyclerView, sets a
 * GridLayoutManager and passes the list and the activity to RecyclerViewAdapter.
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

public class Fragment_for_TH8 extends Fragment {
    View v;
    RecyclerView recyclerView;

    /**
     * Cells follow array order; with 25 entries a three-column grid has eight full rows and one
     * cell in a ninth. The same address appears at index 2 and at index 4, and each copy is its
     * own position.
     */
    String[] town_hall_eight = new String[]{
            "https://cocbaselayouts.files.wordpress.com/2016/10/best-th8-war-base-anti-3-star-with-bomb-tower.jpg",
            "http://www.allclash.com/wp-content/uploads/2016/04/TH8-war-base-anti-3-star-dragon.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/anti-3-star-layout-level-8.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/ati-drag-war-layout-8.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/anti-3-star-layout-level-8.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/town-hall-8-war-base-anti-3-and-dragon.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/anti-2-start-dragon-layout-th8.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/anti-dragon-town-hall-8-war-base.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/TH8_war_base_Anti_dragon_with_bomb_tower.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/anti-3-star-dragon-layout-level-8.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/anti-dragon-town-hall-8-war-base-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/top-th8-war-base-anti-dragon.jpg",
            "https://cocbases.com/wp-content/uploads/2017/07/level-8-town-hall-anti-dragon-war-base.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/best_th8_war_base_anti_dragon_with_bomb_tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/town-hall-8-war-base-anti-dragon-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/Th8_war_base_anti_3_star_with_bomb_tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/coc-town-hall-8-anti-3-stars-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/best_town_hall_war_base_anti_2_star_with_bomb_tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/Th8_war_base_anti_everything_with_bomb_tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/best-town-hall-8-anti-everything-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/coc_th8_war_base_anti_dragon_with_bomb_tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/clash-of-clans-th8-war-base-anti-dragons-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/best-town-hall-8-war-base-anti-dragon-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/th8-war-base-antihog-gowipe-goho-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/03/coc-th8-war-base-anti-gowipe-goho-with-bomb-tower.jpg"
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot false leaves attaching the view to container to the fragment manager;
        // container only supplies layout parameters for the root.
        v= inflater.inflate(R.layout.activity_recyler_view_for_images,container,false);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null if the layout has no recycler_view, which would make the next line throw.
        recyclerView=view.findViewById(R.id.recycler_view);

        // Span count 3 places position p at row p / 3, column p % 3; the last entry, index 24,
        // lands alone at row 8, column 0.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // A fresh adapter is made each time the view is created, while the array field lasts as
        // long as the fragment instance.
        recyclerView.setAdapter(new RecyclerViewAdapter(town_hall_eight,getActivity()));
    }
}
