/*
 * Shows a fixed list of image addresses as a three-column scrolling grid inside a fragment. The
 * array field keeps the addresses for as long as the fragment instance exists, while the view, the
 * grid layout and the adapter are rebuilt each time the framework creates the fragment's view. The
 * framework first calls onCreateView, which only inflates the layout. It then calls onViewCreated,
 * which finds the RecyclerView in that layout, gives it a three-span GridLayoutManager and hands
 * the array and the hosting activity to RecyclerViewAdapter, where all further work on each
 * address happens.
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

/**
 * A support-library Fragment, so it has to be hosted by a FragmentActivity and added through the
 * support fragment manager. It relies on the no-argument constructor Java supplies, which the
 * framework uses to recreate the fragment after a configuration change or a process restore.
 */
public class Fragment_for_TH12 extends Fragment {
    /**
     * Root of the layout from the most recent onCreateView call; it is overwritten, not cleared,
     * when the view is recreated.
     */
    View v;
    /**
     * Assigned only in onViewCreated, so it stays null until the view exists; code that runs
     * earlier must not use it.
     */
    RecyclerView recyclerView;

    /**
     * The order here is the order the cells appear, left to right and then row by row. Each entry
     * is passed as written to RecyclerViewAdapter, so any change to an address goes straight into
     * what the adapter receives. With 113 entries the grid fills 37 rows of three and a last row
     * of two.
     */
    String[] town_hall_twelve = new String[]{
            "https://imagizer.imageshack.com/v2/1024x768q90/921/7YwbPp.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/J7HK6W.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/Ie1m6R.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/cXcQ01.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/yiZ483.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/JagiUE.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/Io5iAv.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/3EnFZ8.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/H9dhSU.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/1ABf4k.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/cXV0kZ.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/Rwu7aR.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/1s0OI1.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/fYZjxn.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/9DvSjD.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/mUHF58.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/K9bRNa.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/eKmNvM.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/dWzNVm.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/1OgQjW.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/hhwV9x.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/f6r9XY.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/BwhZd0.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/oBVeiA.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/rFbIin.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/kCGQxP.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/HDc7gf.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/DEUafj.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/gtHxK5.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/3X9Lti.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/53zSWm.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/R4irYf.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/qafMfI.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/inbCxs.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/nYpr0z.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/DbpGLz.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/Jv7Am3.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/Y7Q3kl.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/fPeuHt.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/EGFGXf.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/jCha7F.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/9IQCQS.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/7YwbPp.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/1FTZHx.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/9oNwLX.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/xqGQ1M.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/jx5Yrw.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/bgILQo.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/Frb0sv.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/6Bu49Q.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/9omhBP.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/riD5zz.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/US7fUc.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/Reir78.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/mT1PLp.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/mU1Lje.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/BGrFTQ.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/bhviCM.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/frNwKf.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/h1HB3l.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/8lgdHb.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/tCspfI.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/cJ0GZk.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/IfxNjg.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/qgo3vo.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/3n9UJx.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/pJo40Y.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/nmPYgh.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/xMF4bR.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/u2WSvd.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/ujTotO.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/VRhzTQ.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/PuF0f1.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/yfhl39.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/vZmCCY.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/82zecc.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/qPXPae.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/DnTJ2o.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/jErWWh.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/qdTT0r.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/UGsOM5.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/TK7u5c.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/FEws8A.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/HW7NCC.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/SSheNA.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/UfT8ZM.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/uBTO90.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/VAaVsM.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/eFYoPr.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/pggmxl.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/qWXF9M.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/kjF3V8.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/2NQAKI.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/LCHioN.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/tPvBJB.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/WXJAG7.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/DSeh9p.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/5EZGxr.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/CKdgK1.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/cELiDb.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/AlN63p.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/RQsELB.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/WmppWM.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/50zO0c.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/cwHoBW.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/U0C3X5.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/IE6KuY.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/924/TqabwA.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/k95ql3.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/923/bEXntK.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/Zok9aR.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/922/MA1tKq.jpg",
            "https://imagizer.imageshack.com/v2/1024x768q90/921/LTDlaD.jpg"
    };



    /**
     * The view returned here is the one the framework later passes into onViewCreated and attaches
     * to container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container;
        // with true, inflate would return container instead of the layout root, and adding the
        // view again would fail because it already has a parent. Container is still passed so the
        // root's layout parameters are built for that parent; when it is null they are not
        // generated.
        v= inflater.inflate(R.layout.activity_recyler_view_for_images,container,false);

        // A null return here would mean the fragment has no view and onViewCreated would not be
        // called, so the grid would never be set up.
        return v;
    }

    /**
     * Runs right after onCreateView returns and before any saved view state is restored, so the
     * RecyclerView already exists inside view and can be configured here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Keeps the base Fragment's handling of this callback before the grid is set up.
        super.onViewCreated(view, savedInstanceState);

        // Searches the view that onCreateView returned; if the layout has no view with id
        // recycler_view this gives null, and the next line throws a NullPointerException.
        recyclerView=view.findViewById(R.id.recycler_view);

        // The 3 is the span count: the item at position p goes to row p / 3, column p % 3, so the
        // last index, 112, sits at row 37, column 1. getActivity() supplies the Context and is
        // non-null here because the view is only created while the fragment is attached.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // A new adapter is built on every view creation and is given the same array field each
        // time; nothing appears in the grid until both a layout manager and an adapter are set.
        recyclerView.setAdapter(new RecyclerViewAdapter(town_hall_twelve,getActivity()));
    }
}
