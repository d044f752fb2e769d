/*
 * Shows a fixed list of image URLs in a three-column grid. onCreateView only inflates the layout,
 * and onViewCreated then finds the RecyclerView, gives it a GridLayoutManager and attaches a
 * RecyclerViewAdapter built from the array and the hosting activity. Tapping, the full-screen view
 * and downloading all come from that adapter, so this fragment holds no other state.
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

public class Fragment_for_TH10 extends Fragment {
    /**
     * Array order is grid order. Index 0 is the top-left cell and index 3 starts the second row.
     * The 45 entries fill 15 full rows of three. The trailing comma adds no element. Several later
     * entries name the same image at two sizes, so each appears twice as separate cells.
     */
    String[] town_hall_ten= {
            "https://cocbases.com/wp-content/uploads/2017/08/coc-th10-war-base.jpg",
            "https://cocbases.com/wp-content/uploads/best-town-hall-10-war-base.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/level-10-war-base-with-geared-cannon.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/clash-of-clans-town-hall-10-war-base-anti-2-stars.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/coc-town-hall-10-anti-bowler-valkyrie.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/th10-war-base-anti-everything.jpg",
            "https://cocbases.com/wp-content/uploads/2017/08/th10-war-base-anti-vakyrie-and-anti-everything.jpg",
            "https://cocbases.com/wp-content/uploads/one-of-the-good-th10-war-base-2018.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/clash-of-clans-town-hall-10-war-base-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/coc-th10-war-base.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/coc-th10-war-base-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/th10-war-base-anti-bowlers-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/level-10-war-base-anti-everything.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/th10-war-base-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/best-th10-trophy-base-with-bomb-tower.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/th10-trophy-base-anti-everything.jpg",
            "https://cocbases.com/wp-content/uploads/coc-th10-farming-base-1.jpg",
            "https://cocbases.com/wp-content/uploads/excellent-level-10-farming-base-design.jpg",
            "https://cocbases.com/wp-content/uploads/town-hall-10-farming-base-anti-everything-1.jpg",
            "https://cocbases.com/wp-content/uploads/best-th10-farming-base.jpg",
            "https://cocbases.com/wp-content/uploads/2016/10/th10-farming-base-2016-2017-with-bomb-tower.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/ey1s3L.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/0CYTmH.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/y8pSrv.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/dgma6N.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/EXXKzG.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/8WiuQq.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/MJ6ZtG.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/924/MJ6ZtG.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/dgma6N.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/8WiuQq.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/EXXKzG.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/922/y8pSrv.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/ey1s3L.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/923/0CYTmH.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/922/A1k9oV.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/2WgILt.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/S7LP9h.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/L5ZPin.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/INd9VC.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/923/TqpB9E.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/924/7DMkWG.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/921/RbYXOm.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/922/Z3HHvi.jpg",
            "https://imagizer.imageshack.com/v2/640x480q90/922/PuwXOq.jpg",};

    /**
     * Reassigned each time the view is created, so it always refers to the current view's list.
     */
    RecyclerView recyclerView;
    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView= inflater.inflate(R.layout.activity_recyler_view_for_images,container,false);
        return rootView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view passed in is the one returned from onCreateView, so the recycler view is looked
        // up in that layout.
        recyclerView=view.findViewById(R.id.recycler_view);
        // Uses the activity as context. The span count of 3 puts positions 0, 1 and 2 in the first
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // A new adapter is built whenever the view is recreated, so its constructor requests a new
        // interstitial ad each time. The activity passed here is replaced by the parent's context
        // once items are created.
        recyclerView.setAdapter(new RecyclerViewAdapter(town_hall_ten,getActivity()));

    }


}
