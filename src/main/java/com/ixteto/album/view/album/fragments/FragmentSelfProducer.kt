/*
 * Always returns the wrapped fragment, for APIs that expect an owner-producing function.
 */
package com.ixteto.album.view.album.fragments

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
