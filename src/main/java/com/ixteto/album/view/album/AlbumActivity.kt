/*
 * Hosts the album screen: a tab pager with a remote media tab (only when a drone is connected at
 * creation) placed before a local media tab, plus a toolbar and bottom action bar driven by the
 * selection state in AlbumViewModel. Toolbar taps send events to the view model, whose selection
 * state is observed here and reshapes the toolbar and bottom bar; bottom-bar taps are forwarded to
 * whichever AllMediaFragment is on the current page. On creation it asks the drone's air link for
 * the high-speed download mode and re-checks it after a delay with a bounded number of retries. On
 * destroy it sets the link back to normal speed unless a stored flag says to skip that once.
 */
package com.ixteto.album.view.album

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ixteto.album.R
import com.ixteto.album.business.album.AlbumViewModel
import com.ixteto.album.business.album.event.AlbumViewEvent
import com.ixteto.album.business.album.state.AlbumSelectionState
import com.ixteto.album.databinding.AlbumActivityAlbumBinding
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.album.view.adapters.AlbumTabsPagerAdapter
import com.ixteto.album.view.album.fragments.AllMediaFragment
import com.ixteto.common.base.BaseAircraftActivity
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.HighSpeedEnum
import com.ixteto.log.IxtetoLog
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The router opens this screen by this path string, so changing it breaks every caller that
 * navigates here by route.
 */
@Route(path = "/module_album/AlbumActivity")
class AlbumActivity : BaseAircraftActivity() {

    private lateinit var binding: AlbumActivityAlbumBinding
    /**
     * Stays null when no drone is connected at creation, so the pager then holds only the local
     * tab.
     */
    private var remoteMediaFragment: AllMediaFragment? = null
    /**
     * Created eagerly because the local tab is always present, whatever the connection state.
     */
    private val localMediaFragment: AllMediaFragment =
        AllMediaFragment.newInstance(false, null, true)

    private val viewModel: AlbumViewModel by viewModels()
    private val tabs = mutableListOf<String>()
    /**
     * Kept index-aligned with tabs and with pager positions; getCurrentFragment and
     * setEnableSelectionOption depend on that alignment.
     */
    private val tabFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Caps how many times the high-speed mode is requested again; each failed check uses one, so
     * at most five extra requests follow the first one.
     */
    private var retryTimes = 5

    /**
     * Rebuilds the toolbar and bottom bar from each state emitted by the view model; states not
     * listed here leave the views unchanged.
     */
    private val albumSelectionStateObserver = Observer<AlbumSelectionState> { newSelectedState ->
        when (newSelectedState) {
            is AlbumSelectionState.Selected.SelectSingle -> {
                // Entering selection mode disables the bottom actions and clears the count text; a
                // SelectAll state turns the actions back on.
                setEnableBottomOptions(false)
                binding.tvSelectedItems.visibility = View.VISIBLE
                binding.tvSelectionModeAlbum.text = getString(R.string.common_text_cancel)
                binding.tvSelectAll.text = getString(R.string.common_text_all_select)
                binding.tvSelectedItems.text = ""
                binding.ivBackAlbum.visibility = View.GONE
                binding.tvSelectAll.visibility = View.VISIBLE
                binding.tabLayoutAlbum.visibility = View.GONE
                binding.bottomOptions.llContainerSelectionAction.visibility = View.VISIBLE
            }

            is AlbumSelectionState.Selected.SelectAll -> {
                // Only the action buttons and the select-all label change here; the rest of the
                // selection-mode layout was already set when the SelectSingle state arrived.
                setEnableBottomOptions(true)
                binding.tvSelectAll.text = getString(R.string.common_text_cancel_all_select)
            }

            // Restores the browsing layout: the back button and tabs come back, and the selection
            // widgets and bottom action bar are hidden.
            AlbumSelectionState.NotSelected -> {
                binding.tvSelectedItems.visibility = View.GONE
                binding.tvSelectionModeAlbum.text = getString(R.string.common_text_select)
                binding.ivBackAlbum.visibility = View.VISIBLE
                binding.tvSelectAll.visibility = View.GONE
                binding.tabLayoutAlbum.visibility = View.VISIBLE
                binding.bottomOptions.llContainerSelectionAction.visibility = View.GONE
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlbumActivityAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run before initViews, because the pager adapter and the tab titles read
        // the lists that initData fills.
        initData()
        initViews()
        handleListeners()
        setObserver()

        // Asks for high-speed download right away, and checkIsHightMode then confirms after a
        // delay whether the link accepted it.
        setDownloadSeedMode(HighSpeedEnum.HIGH_DOWNLOAD)
        checkIsHightMode()
    }

    private fun checkIsHightMode() {

        // Bound to the activity lifecycle, so a pending check is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            delay(2000)
            getDownloadSeedMode()
        }
    }

    /**
     * Reads the current speed mode; in this code the setter goes through
     * AlbumDeviceManager.getDrone() while this read goes through DeviceUtils.singleControlDrone().
     */
    private fun getDownloadSeedMode() {
        val keyHighSpeed = KeyTools.createKey(AirLinkKey.keyAirlinkGetHighSpeed)
        DeviceUtils.singleControlDrone()?.getKeyManager()
            ?.performAction(
                keyHighSpeed,
                null,
                object : CommonCallbacks.CompletionCallbackWithParam<HighSpeedEnum> {
                    override fun onSuccess(t: HighSpeedEnum?) {
                        IxtetoLog.i("AlbumActivity", "get keyALinkSpeedMode success, highSpeed =${t}")
                        // If the mode read back is not HIGH_DOWNLOAD and retries remain, it asks
                        // for the mode again and schedules another check 2 seconds later. With
                        // retryTimes at 5, this loop runs at most five more times.
                        if (t != HighSpeedEnum.HIGH_DOWNLOAD && retryTimes > 0) {
                            retryTimes--
                            setDownloadSeedMode(HighSpeedEnum.HIGH_DOWNLOAD)
                            checkIsHightMode()
                        }
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {

                    }
                })
    }

    private fun initData() {
        // init local and remote tab data
        if (DeviceUtils.isSingleControlDroneConnected()) {
            // The remote tab is added first, so when it exists it sits at position 0 and the local
            // tab at position 1.
            AllMediaFragment.newInstance(true, null, false)
                .also { remoteMediaFragment = it }?.also {
                    tabFragments.add(it)
                    tabs.add(getString(R.string.common_text_all_photos))
                }
        }
        tabFragments.add(localMediaFragment)
        tabs.add(getString(R.string.common_text_local_album))
    }


    /**
     * Sends the requested speed mode to the air link; a success is only logged, and a failure is
     * ignored.
     */
    private fun setDownloadSeedMode(seedMode: HighSpeedEnum) {
        val keyHighSpeed = KeyTools.createKey(AirLinkKey.keyAirlinkControlHighSpeed)
        AlbumDeviceManager.getDrone()?.getKeyManager()
            ?.performAction(
                keyHighSpeed,
                seedMode,
                object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                    override fun onSuccess(t: Void?) {
                        IxtetoLog.i("AlbumActivity", "Set keyALinkSpeedMode success, highSpeed =${seedMode}")
                    }

                    override fun onFailure(code: IIxtetoCode, msg: String?) {

                    }

                })
    }

    private fun initViews() {
        // init tab pagers
        binding.viewPagerAlbum.apply {
            adapter = AlbumTabsPagerAdapter(tabFragments, supportFragmentManager, lifecycle)
            // The download action is shown only on position 0 when there are two tabs, which is
            // the remote tab; a lone local tab at position 0 hides it.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (tabFragments.size > 1 && position == 0) {
                        binding.bottomOptions.llContainerOptionDownload.visibility = View.VISIBLE
                    } else {
                        binding.bottomOptions.llContainerOptionDownload.visibility = View.GONE
                    }

                    // Each page change re-checks whether the newly shown fragment has media, so
                    // the select toggle matches that page.
                    setEnableSelectionOption()
                    super.onPageSelected(position)
                }

            })
            //禁止滑动
            isUserInputEnabled = false
            // 移去ScrollView的滚动边缘发光
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // tab layout
        TabLayoutMediator(binding.tabLayoutAlbum, binding.viewPagerAlbum, true, true) { tab, index ->
            tab.text = tabs[index]
        }.attach()

        // Setting the limit to the tab count (1 or 2) keeps every page's fragment alive while the
        // user switches tabs.
        binding.viewPagerAlbum.offscreenPageLimit = tabs.size
    }


    private fun setObserver() {
        // Bound to the activity lifecycle, so updates arrive only while the activity is at least
        // started and stop after it is destroyed.
        viewModel.albumSelectionState.observe(this, albumSelectionStateObserver)
    }

    private fun handleListeners() {
        binding.ivBackAlbum.click {
            onBackPressed()
        }

        // toggle selection mode
        binding.tvSelectionModeAlbum.click {
            // The view model decides the next selection state; the UI changes only when that state
            // comes back through the observer.
            viewModel.processEvent(AlbumViewEvent.ChangeSelectionMode)
        }

        // select all action
        binding.tvSelectAll.click {
            viewModel.processEvent(AlbumViewEvent.ChangeSelectAllMode)
        }

        // delete selected media
        binding.bottomOptions.ivSelectedDelete.click {
            deleteMedia()
        }

        // upload selected media
        binding.bottomOptions.ivSelectedUpload.click {
            uploadMedia()
        }

        // download selected media
        binding.bottomOptions.ivSelectedDownload.click {
            downloadMedia()
        }

        // share selected media
        binding.bottomOptions.ivSelectedShare.click {
            shareMedia()
        }

        // The AI upload entry is shown only when the app reports support for online AI mode.
        binding.bottomOptions.llUploadAi.visibility =
            if (AppInfoManager.isSupportOnlineAiMode()) View.VISIBLE else View.GONE
        //上传AI分析
        binding.bottomOptions.ivUploadAi.click {
            uploadAiMedia()
        }
    }

    private fun deleteMedia() {
        val fragment = getCurrentFragment()
        if (fragment is AllMediaFragment) {
            fragment.deleteMedia()
        }
    }

    private fun shareMedia() {
        val fragment = getCurrentFragment()
        if (fragment is AllMediaFragment) {
            fragment.shareMedia()
        }
    }

    /**
     * Relies on tabFragments being index-aligned with the pager; for example, currentItem 1 with
     * two tabs returns the local fragment.
     */
    private fun getCurrentFragment(): Fragment =
        tabFragments[binding.viewPagerAlbum.currentItem]

    private fun uploadMedia() {
        val fragment = getCurrentFragment()
        if (fragment is AllMediaFragment) {
            fragment.uploadMedia()
        }
    }

    private fun uploadAiMedia() {
        val fragment = getCurrentFragment()
        if (fragment is AllMediaFragment) {
            fragment.uploadAiMedia()
        }
    }

    private fun downloadMedia() {
        val fragment = getCurrentFragment()
        if (fragment is AllMediaFragment) {
            fragment.downloadMedia()
        }
    }

    /**
     * Public so a hosted fragment can leave selection mode after finishing an action.
     */
    fun endSelection() {
        viewModel.processEvent(AlbumViewEvent.EndSelection)
    }

    fun setEnableBottomOptions(enable: Boolean) {
        binding.bottomOptions.apply {
            ivSelectedDownload.isEnabled = enable
            ivSelectedUpload.isEnabled = enable
            ivSelectedDelete.isEnabled = enable
            ivUploadAi.isEnabled = enable
        }
    }


    /**
     * Fills the format placeholder of the localized string with the count; for example, a count of
     * 3 gives that string's text with 3 in place.
     */
    fun updateSelectedCount(count: Int) {
        binding.tvSelectedItems.text =
            String.format(getString(R.string.common_text_item_selected), count)
    }

    /**
     * 根据当前tab 判断显示能否编辑 Album 状态
     */
    fun setEnableSelectionOption() {

        if (tabFragments.size >= 0) {

            for (index in 0..tabFragments.size) {

                // Only the fragment on the current page is examined; the loop stops at the first
                // match.
                if (binding.viewPagerAlbum.currentItem == index && tabFragments[index] is AllMediaFragment) {
                    IxtetoLog.i(
                        "AlbumTag",
                        "setEnableSelectionOption: index:${index} fragment:${tabFragments[index].javaClass.simpleName}"
                    )

                    // The select toggle is enabled and given the brand color only when that page
                    // has at least one item; an empty page greys it out and disables it.
                    if ((tabFragments[index] as AllMediaFragment).getDataCount() > 0) {
                        binding.tvSelectionModeAlbum.isEnabled = true
                        binding.tvSelectionModeAlbum.setTextColor(getColor(R.color.common_color_brand_007aff))

                    } else {
                        binding.tvSelectionModeAlbum.isEnabled = false
                        binding.tvSelectionModeAlbum.setTextColor(getColor(R.color.common_color_b2))
                    }

                    IxtetoLog.i(
                        "AlbumTag",
                        "setEnableSelectionOption getDataCount:${(tabFragments[index] as AllMediaFragment).getDataCount()}"
                    )
                    break
                }

            }
        }
    }

    /**
     * isAdded skips a refresh for a fragment that is not attached yet; for example, a remote
     * refresh when no drone was connected at creation does nothing because remoteMediaFragment is
     * null.
     */
    fun refreshFragments(isForLocal: Boolean) {
        if (isForLocal) {
            if (localMediaFragment.isAdded) localMediaFragment.refresh()
        } else {
            remoteMediaFragment?.let {
                if (it.isAdded) it.refresh()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        IxtetoLog.i("AlbumTag", "onDestroy")

        // A stored true value makes this destroy skip the speed reset once, and the value is
        // cleared so the next destroy resets normally.
        val currentStatus =
            IxtetoStorageManager.getPlainStorage().getBooleanValue(
                "key_ixteto_app_album_decryption_refresh", false
            )

        if (currentStatus) {
            IxtetoStorageManager.getPlainStorage()
                .setBooleanValue("key_ixteto_app_album_decryption_refresh", false)
            return
        }
        // Otherwise the link is set back to normal speed when the album screen closes, undoing the
        // high-speed request made in onCreate.
        setDownloadSeedMode(HighSpeedEnum.NORMAL)

    }
}
