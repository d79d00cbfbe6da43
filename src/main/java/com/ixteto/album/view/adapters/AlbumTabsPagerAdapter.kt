/*
 * Feeds ViewPager2 tabs from a fixed list of fragments that already exist. The page count is the
 * list size, and each position returns the fragment stored at that index.
 */
package com.ixteto.album.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AlbumTabsPagerAdapter(
    private var tabFragments: List<Fragment>, fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = tabFragments.size

    @Throws(Exception::class)
    override fun createFragment(position: Int): Fragment {
        if (position < tabFragments.size) {
            // Returns the existing instance rather than creating a new fragment.
            return tabFragments[position]
        } else {
            // Only reached when ViewPager2 asks for a position beyond the list.
            throw Exception("Fragments not found at given position.")
        }
    }
}
