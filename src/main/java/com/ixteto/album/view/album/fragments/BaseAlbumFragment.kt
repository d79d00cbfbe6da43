/*
 * Runs the album screen's top option bar, with drop-down filters for source, task and media type
 * plus a sort control. Taps on the bar become events for AlbumOptionsViewModel. The view model's
 * albumViewState is observed, and each state either opens the shared popup with one of three
 * option lists or resets all three bar items to their idle look. When a row in the popup is
 * picked, onOpenSelected moves the selected flag, updates the bar label and, for source and media
 * type, sends the matching event. onViewCreated runs initData, initView and handleListeners in
 * that order, and initData writes to bindingTopOptionBar, so that binding must already be assigned
 * when this base onViewCreated runs.
 */
package com.ixteto.album.view.album.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ixteto.album.R
import com.ixteto.album.business.album.AlbumOptionsViewModel
import com.ixteto.album.business.album.event.AlbumViewEvent
import com.ixteto.album.business.album.state.AlbumViewState
import com.ixteto.album.databinding.AlbumTopOptionBarBinding
import com.ixteto.album.model.Option
import com.ixteto.album.utils.AlbumDeviceManager
import com.ixteto.album.view.AlbumOptionPopupWindow
import com.ixteto.album.view.album.AlbumActivity
import com.ixteto.common.base.BaseAircraftFragment
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Open base class for album fragments. Subclasses supply the top option bar binding and can use
 * the two selection flags below.
 */
open class BaseAlbumFragment : BaseAircraftFragment() {
    protected lateinit var bindingTopOptionBar: AlbumTopOptionBarBinding
    protected val albumOptionsViewModel by viewModels<AlbumOptionsViewModel>()
    /**
     * Created in initView. One popup serves all three lists, and setData swaps its contents before
     * each showing.
     */
    private lateinit var albumOptionPopupWindow: AlbumOptionPopupWindow

    /**
     * Row index into tasksItems of the current task. showOptionsTask and onOpenSelected use it to
     * restore the selection, so it must stay below tasksItems.size, which is 1 after initData.
     */
    private var selectedTask = 0

    private val sourceItems: ArrayList<Option> = arrayListOf()
    private var tasksItems: ArrayList<Option> = arrayListOf()
    private var mediaItems: ArrayList<Option> = arrayListOf()

    protected var isSelectionEnabled = AtomicBoolean(false)
    protected var isAllSelectionEnabled = AtomicBoolean(false)

    override fun getData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initData()
        this.initView()
        this.handleListeners()
    }

    /**
     * Maps each published state to a bar change. HideOptions resets all three items at once,
     * whichever one was open. Any other state is ignored here.
     */
    private val albumViewStateObserver = Observer<AlbumViewState> { viewState ->
        when {
            viewState is AlbumViewState.ShowTaskOptions -> {
                showOptionsTask()
            }
            viewState is AlbumViewState.ShowMediaTypeOptions -> {
                showOptionsMediaType()
            }
            viewState is AlbumViewState.ShowSourceOptions -> {
                showOptionsSource()
            }
            viewState is AlbumViewState.HideOptions -> {
                disableOptionsTask()
                disableOptionsSource()
                disableOptionsMedia()
            }
            else -> {

            }
        }
    }

    override fun addListen() {
        // The observer is tied to this fragment's lifecycle, so it only receives states while the
        // fragment is started and is removed when the fragment is destroyed.
        albumOptionsViewModel.albumViewState.observe(this, albumViewStateObserver)
    }

    /**
     * Builds the three option lists and sets the source label from the connected drone's storage
     * data. With no drone, every lookup is null, storageType is not SD, and the else branch builds
     * the flash-first list.
     */
    private fun initData() {
        val drone = AlbumDeviceManager.getDrone()
        val data  = drone?.deviceStateData?.gimbalDataMap?.get(drone.gimbalDeviceType)
        val  storageType = data?.cameraData?.storageType
        val cardStatus = drone?.deviceStateData?.sdcardData?.sdStorageStatus
        // Source
        sourceItems.clear()
        // Example: storageType SD gives [SD selected, flash], and the view model starts in mode 0.
        // Any other value starts mode 1 with flash selected, and SD is listed second unless the
        // card status is NO_CARD.
        if(storageType == StorageTypeEnum.SD) {
            sourceItems.add(
                Option(
                    getString(R.string.common_text_sd_card),
                    0, true
                )
            )
            sourceItems.add(
                Option(
                    getString(R.string.common_text_flash_memory),
                    1, false
                )
            )
            albumOptionsViewModel.initOptionsViewState(0)
        } else {
            albumOptionsViewModel.initOptionsViewState(1)
            if(cardStatus == CardStatusEnum.NO_CARD) {
                sourceItems.add(
                    Option(
                        getString(R.string.common_text_flash_memory),
                        1, true
                    )
                )
            } else {
                sourceItems.add(
                    Option(
                        getString(R.string.common_text_flash_memory),
                        1, true
                    )
                )
                sourceItems.add(
                    Option(
                        getString(R.string.common_text_sd_card),
                        0, false
                    )
                )
            }
        }
        // first throws if no option is selected, but every branch above marks exactly one source
        // option as selected.
        bindingTopOptionBar.tvOptionSource.apply {
            val firstSelected = sourceItems.first { it.isSelected }
            this.text = firstSelected.name
        }

        // Task
        tasksItems = arrayListOf()
        tasksItems.add(Option(getString(R.string.common_text_all_tasks), 0, true))

        // Media
        mediaItems = arrayListOf()
        mediaItems.add(Option(getString(R.string.common_text_all_types), 0, true))
        // Image and video are listed in a different order from their numbers (2, then 1).
        // onOpenSelected branches on each option's type, not its row, so picking row 1 sends the
        // image event.
        mediaItems.add(Option(getString(R.string.common_text_image), 2))
        mediaItems.add(Option(getString(R.string.common_text_video), 1))
    }

    private fun initView() {
        albumOptionPopupWindow =
            AlbumOptionPopupWindow(requireContext()) { type, index ->
                onOpenSelected(type, index)
            }

        // Reports every dismissal, whether by a row pick or an outside tap, so the view model
        // learns that the popup closed.
        albumOptionPopupWindow.setOnDismissListener {
            albumOptionsViewModel.processEvent(
                AlbumViewEvent.OptionIsHiddenClick
            )
        }
    }

    private fun handleListeners() {
        // The container, label and arrow of each bar item all send the same event, so a tap
        // anywhere on the item acts the same way.
        bindingTopOptionBar.llContainerOptionSource.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionSourceTypeClick)
        }
        bindingTopOptionBar.tvOptionSource.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionSourceTypeClick)
        }
        bindingTopOptionBar.ivOptionSource.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionSourceTypeClick)
        }

        bindingTopOptionBar.llContainerOptionTasks.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionTaskClick)
        }
        bindingTopOptionBar.tvOptionTask.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionTaskClick)
        }
        bindingTopOptionBar.ivOptionTask.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionTaskClick)
        }

        bindingTopOptionBar.llContainerOptionMediaType.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionMediaTypeClick)
        }
        bindingTopOptionBar.tvOptionMediaType.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionMediaTypeClick)
        }
        bindingTopOptionBar.ivOptionMediaType.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionMediaTypeClick)
        }

        bindingTopOptionBar.llContainerOptionSortOrder.setOnClickListener {
            // Ends any multi-select in the host activity before sorting, but only from the
            // container. The label and arrow send the sort event without this call.
            if (requireActivity() is AlbumActivity) {
                (requireActivity() as AlbumActivity).endSelection()
            }
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionSortClick)
        }
        bindingTopOptionBar.tvOptionSortOrder.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionSortClick)
        }
        bindingTopOptionBar.ivOptionSortOrder.setOnClickListener {
            albumOptionsViewModel.processEvent(AlbumViewEvent.OptionSortClick)
        }
    }

    private fun showOptionsMediaType() {
        enableOptionsMediaTask()

        // The first argument is the list code: 0 for source, 1 for task and 2 for media. These are
        // the codes onOpenSelected switches on.
        albumOptionPopupWindow.setData(2, mediaItems)
        albumOptionPopupWindow.showAsDropDown(bindingTopOptionBar.root)
    }

    private fun showOptionsTask() {
        enableOptionsTask()

        // Rebuilds the selected flags from selectedTask each time, so the popup always highlights
        // the last confirmed task.
        tasksItems.forEach { it.isSelected = false }
        tasksItems[selectedTask].isSelected = true

        albumOptionPopupWindow.setData(1, tasksItems)
        albumOptionPopupWindow.showAsDropDown(bindingTopOptionBar.root)
    }

    private fun showOptionsSource() {
        enableOptionsSource()

        albumOptionPopupWindow.setData(0, sourceItems)
        albumOptionPopupWindow.showAsDropDown(bindingTopOptionBar.root)
    }

    /**
     * Callback from the popup with its list code and the picked row. Every pick first ends
     * selection mode in AlbumActivity. An index outside the matching list throws
     * IndexOutOfBoundsException.
     */
    private fun onOpenSelected(type: Int, index: Int) {
        if (requireActivity() is AlbumActivity) {
            (requireActivity() as AlbumActivity).endSelection()
        }

        when (type) {
            0 -> {
                sourceItems.forEach { it.isSelected = false }
                // Only one source stays selected, and the bar label shows its name. The event then
                // depends on the option's type: 0 is SD card and 1 is internal storage.
                sourceItems[index].isSelected = true
                bindingTopOptionBar.tvOptionSource.text = sourceItems[index].name

                val type = sourceItems[index].type

                when (type) {
                    0 -> {
                        albumOptionsViewModel.processEvent(
                            AlbumViewEvent.OptionSourceTypeSDCardSelected
                        )
                    }
                    1 -> {
                        albumOptionsViewModel.processEvent(
                            AlbumViewEvent.OptionSourceTypeInternalSelected
                        )
                    }
                }
            }
            1 -> {
                // A task pick only updates local state and the label and resets the task item's
                // look. No view model event is sent.
                selectedTask = index
                tasksItems.forEach { it.isSelected = false }
                tasksItems[selectedTask].isSelected = true
                bindingTopOptionBar.tvOptionTask.text = tasksItems[selectedTask].name
                disableOptionsTask()
            }
            2 -> {
                mediaItems.forEach { it.isSelected = false }
                mediaItems[index].isSelected = true
                bindingTopOptionBar.tvOptionMediaType.text = mediaItems[index].name

                val type = mediaItems[index].type

                // Media types map as 0 for all, 1 for video and 2 for image, matching the numbers
                // given in initData.
                when (type) {
                    0 -> {
                        albumOptionsViewModel.processEvent(
                            AlbumViewEvent.OptionMediaTypeAllSelected
                        )
                    }
                    1 -> {
                        albumOptionsViewModel.processEvent(
                            AlbumViewEvent.OptionMediaTypeVideoSelected
                        )
                    }
                    2 -> {
                        albumOptionsViewModel.processEvent(
                            AlbumViewEvent.OptionMediaTypeImageSelected
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Idle look: black text and arrow, with the arrow at its default rotation. The tint is applied
     * to the ImageView's current drawable.
     */
    private fun disableOptions(textView: TextView, imageView: ImageView) {
        textView.setTextColor(requireContext().getColor(R.color.common_color_black))
        imageView.rotation = 0F
        DrawableCompat.setTint(
            imageView.drawable,
            ContextCompat.getColor(requireContext(), R.color.common_color_black)
        )
    }

    fun disableOptionsTask() {
        val textView = bindingTopOptionBar.tvOptionTask
        val imageView = bindingTopOptionBar.ivOptionTask
        disableOptions(textView, imageView)
    }

    fun disableOptionsMedia() {
        val textView = bindingTopOptionBar.tvOptionMediaType
        val imageView = bindingTopOptionBar.ivOptionMediaType
        disableOptions(textView, imageView)
    }

    fun disableOptionsSource() {
        val textView = bindingTopOptionBar.tvOptionSource
        val imageView = bindingTopOptionBar.ivOptionSource
        disableOptions(textView, imageView)
    }


    /**
     * Active look: blue text and arrow, with the arrow turned 180 degrees so it points the other
     * way while the popup is open.
     */
    private fun enableOptions(textView: TextView, imageView: ImageView) {
        textView.setTextColor(requireContext().getColor(R.color.common_color_007aff))
        imageView.rotation = 180F
        DrawableCompat.setTint(
            imageView.drawable,
            ContextCompat.getColor(requireContext(), R.color.common_color_007aff)
        )
    }

    private fun enableOptionsMediaTask() {
        val textView = bindingTopOptionBar.tvOptionMediaType
        val imageView = bindingTopOptionBar.ivOptionMediaType
        enableOptions(textView, imageView)
    }

    private fun enableOptionsTask() {
        val textView = bindingTopOptionBar.tvOptionTask
        val imageView = bindingTopOptionBar.ivOptionTask
        enableOptions(textView, imageView)
    }

    private fun enableOptionsSource() {
        val textView = bindingTopOptionBar.tvOptionSource
        val imageView = bindingTopOptionBar.ivOptionSource
        enableOptions(textView, imageView)
    }
}
