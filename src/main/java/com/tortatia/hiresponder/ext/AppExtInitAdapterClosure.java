/*
 * ViewPager2 adapter over a fixed list of ready-made fragments: the page count is the list size
 * and each position returns the fragment at that index.
 */
package com.tortatia.hiresponder.ext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class AppExtInitAdapterClosure extends FragmentStateAdapter {
    public final List<? extends Fragment> fragments;

    public AppExtInitAdapterClosure(FragmentActivity fragmentActivity, List<? extends Fragment> list) {
        super(fragmentActivity);
        this.fragments = list;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new fragment.
        return this.fragments.get(position);
    }

}
