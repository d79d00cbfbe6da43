package com.ixteto.common.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentUtil

import com.ixteto.common.widget.toast.IxtetoToast

/**
 * description :All Fragment classes inherit it
 */
open class BaseFragment : Fragment() {

    //Flag that markup returns a result after the setUserVisibleHint method is called
    private var mIsCallUserVisibleHint = false

    //Fragment visible status
    private var mIsVisibleToUser = false

    //onVisible has been executed.
    private var mOnVisibleRunning = false

    private var viewCreated = false

    protected val isViewCreated: Boolean
        get() = viewCreated

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    /**
     * Uses the last setUserVisibleHint value if one arrived since the view was created, otherwise
     * the hidden state.
     */
    override fun onResume() {
        super.onResume()
        //Restore the visibility state on resume
        if (mIsCallUserVisibleHint) {
            switchVisible(mIsVisibleToUser)
        } else {
            switchVisible(!isHidden)
        }
    }

    /**
     * The hidden attribute event of Fragment is polymorphic
     * v4 Deprecated, but the event in androidx is polymorphic
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        changeUserVisibleHint(!hidden)
    }

    /**
     * The v4 event is called first onResume,then setUserVisibleHint
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        mIsCallUserVisibleHint = true
        // Without a parent fragment the parent hint counts as true, so only this fragment's own
        // hint decides.
        val parentFragmentUserVisibleHint = FragmentUtil.getFragmentManagerParent(fragmentManager)?.userVisibleHint ?: true
        //Determine the visibility of the parent Fragment, which is related to the visibility of the child Fragment.
        changeUserVisibleHint(parentFragmentUserVisibleHint && isVisibleToUser)
    }

    /**
     * In response to the setUserVisibleHint event, there may be two events executed isVisibleToUser,then true->false
     *
     * @param isVisibleToUser
     */
    private fun changeUserVisibleHint(isVisibleToUser: Boolean) {
        //Call super directly to bypass the override above
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
        // Before the view exists only the state is stored; onResume applies it later.
        if (isViewCreated) {
            switchVisible(isVisibleToUser)
        }
    }

    /**
     * Dispatches only on a change, so onVisible and onInvisible always alternate.
     */
    private fun switchVisible(visible: Boolean) {
        //Avoid triggering it repeatedly onVisible onInvisible.
        if (visible != mOnVisibleRunning) {
            mOnVisibleRunning = visible
            if (visible) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    open fun onVisible() {

    }

    open fun onInvisible() {

    }

    override fun onPause() {
        super.onPause()
        // Any visible fragment gets onInvisible when paused, whatever its hint or hidden state.
        switchVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        // Reset so a recreated view starts invisible and gets onVisible again, and hidden state
        // rules until a new hint arrives.
        mOnVisibleRunning = false
        mIsVisibleToUser = false
        mIsCallUserVisibleHint = false
    }

    protected open val isOnVisibleRunning: Boolean
        get() = mOnVisibleRunning

    protected open val isCallUserVisibleHint: Boolean
        get() = mIsCallUserVisibleHint

    fun showToast(msg: String) {
        // Does nothing when detached from an activity; any toast error is swallowed.
        try {
            activity?.let {
                IxtetoToast.normalToast(
                    it, msg
                )
            }
        } catch (e: Exception) {
        }
    }

    fun showToast(msgRes: Int) {
        try {
            // getString throws when the fragment is not attached; that case is ignored.
            showToast(getString(msgRes))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Display panel prompt information
     * @param textRes
     */
    protected fun iconToast(textRes: Int, iconRes: Int) {
        try {
            iconToast(getString(textRes), iconRes)
        } catch (e: Exception) {
        }
    }

    /**
     * Display panel prompt information
     * @param msg
     * @param iconRes
     */
    protected fun iconToast(msg: String, iconRes: Int) {
        try {
            activity?.let {
                IxtetoToast.iconToast(it, msg, iconRes)
            }
        } catch (e: Exception) {
        }
    }

}
