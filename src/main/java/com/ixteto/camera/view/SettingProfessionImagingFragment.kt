/*
 * Shows the professional imaging settings panel, which removes itself from its parent fragment
 * manager when its root is tapped. When the wb child reports its customize part shown, the scroll
 * view moves to the bottom.
 */
package com.ixteto.camera.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixteto.camera.databinding.SettingProfessionImagingBinding
import com.ixteto.common.base.BaseFragment

class SettingProfessionImagingFragment : BaseFragment() {
    private var binding: SettingProfessionImagingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SettingProfessionImagingBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
        binding?.wb?.setOnCustomizeShow {
            // The scroll runs 100 ms later; if the view is destroyed before then, binding is null
            // and nothing scrolls.
            binding?.scroll?.postDelayed({
                binding?.scroll?.fullScroll(View.FOCUS_DOWN)
            }, 100)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding in onDestroyView keeps the fragment from holding the destroyed
        // views.
        binding = null
    }
}
