/*
 * Builds the screen for composing a life circle activity post and sends it for publishing: photos,
 * a topic, tags, title, description, times, place, participant limit and public or private
 * visibility. Form values such as topic, cover, dates, location and quantity live in an
 * activity-scoped LifecircleViewModel, and the fragment observes its LiveData to refresh views;
 * upload entities and tag entries stay in the fragment and its adapters. LifeCirclePresenter loads
 * recommended tags and topics and publishes, answering through the callback methods implemented
 * here. Picked images upload one after another, each finished upload starting the next, and
 * publish refuses to send until every photo entry has uploaded. onViewCreated must run initView,
 * setupAdapters and setupListeners in that order, because each step uses adapters or observers set
 * up by the one before.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.finalteam.rxgalleryfinal.bean.MediaBean
import com.prisavex.fx.R
import com.prisavex.fx.activity.articlecolumn.model.DeleteEvent
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.lifecircle.editcontent.adapter.TopicAdapter
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleLocationEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeCircleTopicEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.LifeTopic
import com.prisavex.fx.activity.lifecircle.editcontent.model.PublishLifeActEntity
import com.prisavex.fx.activity.lifecircle.editcontent.model.ResPublishLifeActEntity
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.LifeLocationChangeNoticeDialog
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.LifePickerDialogFragment
import com.prisavex.fx.activity.lifecircle.editcontent.ui.dialog.LifeThemeDialogFragment
import com.prisavex.fx.activity.lifecircle.editcontent.ui.location.LifeCircleLocationActivity
import com.prisavex.fx.activity.ugc.adapter.SelectUGCPhotoAdapter
import com.prisavex.fx.activity.ugc.adapter.TagAdapter
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity
import com.prisavex.fx.activity.ugc.tags.TagSearchActivity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.LifeCircleEditFragmentBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.LifeCircleCallback
import unnamed.LifeCirclePresenter
import unnamed.NetworkUtils
import unnamed.OssUploader
import unnamed.PageContentCallback
import unnamed.ToastUtils

/**
 * Implements the callbacks of the photo adapter, the page-content and life-circle presenter, and
 * the topic and tag adapters, so all of their results arrive in this one fragment.
 */
@SensorsDataIgnoreTrackAppViewScreen
class LifecircleEditFragment : BaseFragment(),
    SelectUGCPhotoAdapter.UploadFileListener,
    PageContentCallback,
    LifeCircleCallback,
    TopicAdapter.OnTopicSelectListener,
    TagAdapter.OnTagListener {

    /**
     * Inflated on first access and kept for the fragment instance's lifetime; onCreateView returns
     * this same root every time.
     */
    private val vb by lazy { LifeCircleEditFragmentBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so the form state outlives this fragment's view and is the one
     * source the observers below read from.
     */
    private val viewModel: LifecircleViewModel by activityViewModels()

    private lateinit var photoAdapter: SelectUGCPhotoAdapter
    private lateinit var presenter: LifeCirclePresenter
    private lateinit var topicAdapter: TopicAdapter
    private lateinit var tagAdapter: TagAdapter

    /**
     * Mirror of the photo adapter's entity list. publish reads it to check upload results, and it
     * is refreshed after drags, new selections and delete events.
     */
    private var uploadEntities: ArrayList<UGCMultiFileEntity>? = null
    private var topicList: ArrayList<LifeTopic>? = null
    /**
     * Tag chips shown by tagAdapter, first filled with recommended tags from page content and then
     * changed by addTag.
     */
    private lateinit var tagList: MutableList<RelativeTagEntity>

    /**
     * Queue of picked media still waiting to upload; uploadNextMedia always takes from its head.
     */
    private var mediaBeans: ArrayList<MediaBean>? = null
    /**
     * Names of custom tags, those without a tag id, added so far; passed to the tag search screen.
     */
    private var tagNames: ArrayList<String>? = null
    private var ossUploader: OssUploader? = null
    /**
     * Visibility captured during publish and copied into the share info when the publish result
     * arrives.
     */
    private var publicShow: Boolean = true

    /**
     * Registered in a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. A RESULT_OK carrying a serializable "tags" extra is passed to
     * addTag; any other result is ignored.
     */
    private val tagLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val tagEntity = result.data?.extras?.getSerializable("tags")
                if (tagEntity != null) addTag(tagEntity as RelativeTagEntity)
            }
        }

    /**
     * A RESULT_OK with extras stores the returned city and address in the view model and shows
     * them together in the location label.
     */
    private val locationLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val location = result.data?.extras
                if (location != null) {
                    val actCity = location.getString("actCity")
                    val address = location.getString("Address")
                    viewModel.setCity(actCity)
                    viewModel.setTitle(address)
                    vb.lifeCircleLocationSubName.text = "$actCity $address"
                }
                // Runs even when no extras came back, so the hint is shown only while the label is
                // still empty.
                if (vb.lifeCircleLocationSubName.text.isNullOrEmpty()) {
                    vb.lifeCircleLocationSubNameHint.visibility = View.VISIBLE
                } else {
                    vb.lifeCircleLocationSubNameHint.visibility = View.GONE
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = vb.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupAdapters()
        setupListeners()
    }

    private fun initView() {
        // Drag-only helper. The movement flags allow horizontal drags and no swipe direction, so
        // onSwiped is not reached by a gesture; each onMove moves the item in photoAdapter and
        // returns true so the drag keeps going.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                photoAdapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            }

            // While a drag is active the held item is dimmed to 0.9 alpha; clearView restores 1.0
            // when it is dropped.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder!!.itemView.setAlpha(0.9f)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.setAlpha(1.0f)
                // After a drop the fragment takes the adapter's reordered list, so publish
                // collects image URLs in the order the user left them.
                uploadEntities = photoAdapter.entityList
                photoAdapter.notifyDataSetChanged()
            }
        })
        itemTouchHelper.attachToRecyclerView(vb.resultList)

        val photoLayoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        // Created here because setupAdapters and the touch helper callbacks use this lateinit
        // field.
        photoAdapter = SelectUGCPhotoAdapter(activity, 1)
        vb.resultList.layoutManager = photoLayoutManager

        val topicLayoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        vb.suggestionList.layoutManager = topicLayoutManager

        val tagLayoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        vb.itemList.layoutManager = tagLayoutManager

        // The limit switch starts checked, meaning no participant limit, so the count field starts
        // disabled; the switch listener re-enables it when the switch is unchecked.
        vb.enabledSwitch.isChecked = true
        vb.lifeCircleMeetNumberSizeTv.isEnabled = false
        // While the description field has focus, the parent is asked not to intercept touches, so
        // drags scroll the text instead of the page; returning false leaves normal handling to the
        // field.
        vb.inputEditAlt.setOnTouchListener { v, event ->
            if (vb.inputEditAlt.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }

        setTopicHint()
    }

    /**
     * The adapters are given these lists. onPageContentLoaded, onTopicsLoaded and addTag later
     * change tagList and topicList in place and then call notifyDataSetChanged.
     */
    private fun setupAdapters() {
        uploadEntities = ArrayList()
        topicList = ArrayList()
        tagList = ArrayList<RelativeTagEntity>()

        vb.resultList.adapter = photoAdapter
        photoAdapter.setEntities(uploadEntities)
        photoAdapter.setUploadFileListener(this)

        tagAdapter = TagAdapter(tagList, hostContext)

        topicAdapter = TopicAdapter(topicList, hostContext, this)
        vb.suggestionList.adapter = topicAdapter
        vb.itemList.adapter = tagAdapter

        presenter = LifeCirclePresenter(this)
        // The tag component and the topic list come back through onPageContentLoaded and
        // onTopicsLoaded.
        presenter.loadComponent("TCAPP_LifeCommunityActivityTopic_Recommend")
        presenter.loadTopics()

        tagAdapter.setOnTagListener(this)

        // These observers start only after the adapters exist, since observeCover writes into
        // photoAdapter.
        observeTextFields()
        setupQuantityInput()
        observeCover()

        // Seeds the photo list with media already stored in the view model; the value is read once
        // here, not observed.
        val mediaList = viewModel.mediaList.value
        if (!mediaList.isNullOrEmpty()) {
            setMediaList(mediaList)
        }
    }

    /**
     * Each non-null topic value selects it in the topic list, opens the theme dialog and sends a
     * selection event. A null value, which comes from deselecting a topic, changes nothing here.
     */
    private fun observeTopic() {
        viewModel.topic.observe(viewLifecycleOwner) { topic ->
            if (topic != null) {
                topicAdapter.selectTopic(topic)
                val tag = "LifeThemeDialogFragment"
                val fragment = LifeThemeDialogFragment.newInstance(topic.title)
                fragment.show(childFragmentManager, tag)

                // The event carries the topic title with is_select true; onTopicToggled sends the
                // same event with false when a topic is deselected.
                val json =
                    JSONObject().apply {
                        put("life_circle_activity_topic_name", topic.title)
                        put("is_select", true)
                    }
                SensorsUtils.trackAppClick(
                    "PublishLifeCircleActivityClick_TCAPP", json
                )
            }
        }
    }

    /**
     * Shows the location's city, followed by the view model title when one is set; a null location
     * leaves the label and hint untouched.
     */
    private fun observeLocation() {
        viewModel.location.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                val title = viewModel.title.value
                if (TextUtils.isEmpty(title)) {
                    vb.lifeCircleLocationSubName.text = "${location.actCity}"
                } else {
                    vb.lifeCircleLocationSubName.text = "${location.actCity} ${title}"
                }
                if (vb.lifeCircleLocationSubName.text.isNullOrEmpty()) {
                    vb.lifeCircleLocationSubNameHint.visibility = View.VISIBLE
                } else {
                    vb.lifeCircleLocationSubNameHint.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Every cover URL change, including the null set when a topic changes, is passed to the photo
     * adapter.
     */
    private fun observeCover() {
        viewModel.content.observe(viewLifecycleOwner) { coverUrl ->
            photoAdapter.setForegroundImageUrl(coverUrl)
        }
    }

    /**
     * Keeps the typed count and the quantity LiveData in step in both directions.
     */
    private fun setupQuantityInput() {
        val editText = vb.lifeCircleMeetNumberSizeTv
        editText.isCursorVisible = false
        // Icon images by value: at 1 or less, iconImage uses the plain switch drawable; at 100 or
        // more, iconImageAlt uses alt_gray; from 2 to 99, iconImage uses alt and iconImageAlt uses
        // gray_alt. For example, 50 takes the last branch.
        viewModel.quantity.observe(viewLifecycleOwner) { value: Int ->
            if (value <= 1) {
                vb.iconImage.setImageResource(R.drawable.bg_circle_appointment_switch)
                vb.iconImageAlt.setImageResource(R.drawable.bg_circle_appointment_switch_gray_alt)
            } else if (value >= 100) {
                vb.iconImage.setImageResource(R.drawable.bg_circle_appointment_switch_alt)
                vb.iconImageAlt.setImageResource(R.drawable.bg_circle_appointment_switch_alt_gray)
            } else if (value > 0) {
                vb.iconImage.setImageResource(R.drawable.bg_circle_appointment_switch_alt)
                vb.iconImageAlt.setImageResource(R.drawable.bg_circle_appointment_switch_gray_alt)
            }

            // Checks whether the field already shows the new value, so an update that came from
            // typing does not call setText again and re-enter the text watcher. For example,
            // typing 7 sets quantity 7, the observer finds "7" equal to 7 and leaves the field
            // alone.
            val arrayIsSame = !TextUtils.isEmpty(
                editText.text.toString()
            ) && editText.text.toString().toInt() == value

            // Only rewrite the field when it does not already show the value
            if (value <= 0) {
                if (!arrayIsSame) editText.setText("")
                // For 0 or less the field is emptied and the value moves into the hint, so 0 shows
                // as the hint "0".
                editText.hint = "$value"
            } else {
                if (!arrayIsSame) editText.setText("$value")
            }
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Accepts only non-empty digit strings up to 100. "42" sets 42, while "150", an
                // empty field or any non-digit sets 0; the write is skipped when quantity is
                // already 0, so the observers are not triggered again.
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(
                        s.toString()
                    )
                    && s.toString().toInt() <= 100
                ) {
                    viewModel.setQuantity(s.toString().toInt())
                } else {
                    val zero = viewModel.quantity.value
                    if (zero == null || zero != 0) {
                        viewModel.setQuantity(0)
                    }
                }
            }

            // Keeps the cursor hidden after every edit, matching the setting at the top of this
            // method.
            override fun afterTextChanged(s: Editable?) {
                editText.setCursorVisible(false)
            }
        })
    }

    /**
     * The start date observer fills drawableActionTwo and the place observer fills
     * drawableActionOne.
     */
    private fun observeTextFields() {
        viewModel.startDate.observe(viewLifecycleOwner) { text ->
            vb.drawableActionTwo.text = text
        }

        viewModel.place.observe(viewLifecycleOwner) { text ->
            vb.drawableActionOne.text = text
        }
    }

    /**
     * Besides the click handlers, this also starts the location and topic observers, which use
     * topicAdapter, so it has to run after setupAdapters.
     */
    private fun setupListeners() {
        vb.drawableActionTwo.setOnClickListener { it: View ->
            LifePickerDialogFragment.newStartInstance("开始时间")
                .show(childFragmentManager, "LifePickerDialogFragment")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The second picker opens only once a start date exists; otherwise a toast asks for it.
        // Both pickers use the same fragment tag.
        vb.drawableActionOne.setOnClickListener { it: View ->
            if (TextUtils.isEmpty(viewModel.startDate.value)) {
                ToastUtils.show("请先选择开始时间")
            } else {
                LifePickerDialogFragment.newEndInstance("结束时间")
                    .show(childFragmentManager, "LifePickerDialogFragment")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Minus and plus change the quantity by one and uncheck the no-limit switch, whose
        // listener then enables the count field and changes its text color.
        vb.iconImage.setOnClickListener { it: View ->
            viewModel.decreaseQuantity(1)
            vb.enabledSwitch.isChecked = false
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        vb.iconImageAlt.setOnClickListener { it: View ->
            viewModel.increaseQuantity(1)
            vb.enabledSwitch.isChecked = false
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        vb.lifeCircleMeetNumberSizeTv.setTextColor(ContextCompat.getColor(hostContext, R.color.color_333333))
        // Checked means no limit, and the count field is then disabled. Unchecking raises a count
        // of 0 or less to 10 before the icons are refreshed; for example, quantity 0 becomes 10,
        // and iconImage takes the alt drawable because 10 is above 1.
        vb.enabledSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                vb.lifeCircleMeetNumberSizeTv.setTextColor(ContextCompat.getColor(hostContext, R.color.color_333333))
            } else {
                val i = viewModel.quantity.value!!
                if (i <= 0) {
                    viewModel.setQuantity(10)
                }
                vb.lifeCircleMeetNumberSizeTv.setTextColor(ContextCompat.getColor(hostContext, R.color.color_898989))
            }
            vb.iconImageAlt.setImageResource(
                if (viewModel.quantity.value!! >= 100) R.drawable.bg_circle_appointment_switch_alt_gray else R.drawable.bg_circle_appointment_switch_gray_alt
            )
            vb.iconImage.setImageResource(
                if (viewModel.quantity.value!! > 1) R.drawable.bg_circle_appointment_switch_alt else R.drawable.bg_circle_appointment_switch
            )
            vb.lifeCircleMeetNumberSizeTv.isEnabled = !isChecked

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        vb.captionView.setOnClickListener { it: View ->
            publish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // drawableLabel and backButton both open the tag search screen.
        vb.drawableLabel.setOnClickListener { it: View ->
            openTagSearch()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        vb.backButton.setOnClickListener { it: View ->
            openTagSearch()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        vb.headerLayout.setOnClickListener { it: View ->
            openLocationPicker()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        observeLocation()
        observeTopic()

        // Only the footer labels change here; publish reads the switch state directly.
        vb.optionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            vb.footerTitle.text = if (isChecked) "公开邀请" else "私密活动"
            vb.footerSubtitle.text = if (isChecked) "出现在心约列表，所有人都可以参与" else "不存在心约列表显示，组织者邀请参与"
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    /**
     * A new selection replaces anything still queued, reuses one uploader across selections,
     * refreshes uploadEntities from the adapter and starts the upload chain. A null or empty
     * selection is ignored.
     */
    override fun onImagesSelected(beans: MutableList<MediaBean>?) {
        if (!beans.isNullOrEmpty()) {
            if (ossUploader == null) {
                ossUploader = OssUploader(this)
            }
            if (mediaBeans == null) {
                mediaBeans = ArrayList<MediaBean>()
            } else {
                mediaBeans!!.clear()
            }
            mediaBeans!!.addAll(beans)
            uploadEntities = currentEntities()
            uploadNextMedia()
        }
    }

    override fun addVideo(videoEntity: UGCMultiFileEntity?) {
        TODO("Not yet implemented")
    }

    override fun onVideoSelected(videoPath: MutableList<MediaBean>?) {
        TODO("Not yet implemented")
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: photos, title,
     * description, time, then participant count when limited. Optional fields are copied only when
     * non-empty, and the cover URL is sent only when a topic is chosen.
     */
    private fun publish() {
        val entity = PublishLifeActEntity()
        val topic = viewModel.topic.value
        if (topic != null) {
            entity.topicId = topic.topicId
            entity.foregroundPicUrl = viewModel.content.value
        }

        // Only entries with errorCode 0 count as uploaded. With three entries and one failed,
        // urlList holds two, which is fewer than three, so publishing stops; with no entries at
        // all, the second check stops it.
        val urlList: MutableList<String> = ArrayList()
        val entities = uploadEntities
        if (entities != null) {
            for (uploadEntity in entities) {
                if (uploadEntity!!.errorCode == 0) {
                    urlList.add(uploadEntity.imageUrl!!)
                }
            }
        }
        if (urlList.size < uploadEntities!!.size) {
            ToastUtils.show("您有上传失败的图片，请重新上传或删除后发布")
            return
        } else if (urlList.isEmpty()) {
            ToastUtils.show("请给您的活动上传或选择至少一张图片")
            return
        }
        entity.themePicUrls = urlList

        // Text made only of whitespace counts as missing, because removeWhitespace reduces it to
        // an empty string.
        if (TextUtils.isEmpty(vb.searchInput.text) || TextUtils.isEmpty(
                removeWhitespace(vb.searchInput.text.toString())
            )
        ) {
            val message = "相约活动标题"
            ToastUtils.show(String.format(getString(R.string.please_fill_out), message))
            return
        } else {
            entity.title = vb.searchInput.text.toString()
        }

        if (TextUtils.isEmpty(vb.inputEditAlt.text) || TextUtils.isEmpty(
                removeWhitespace(vb.inputEditAlt.text.toString())
            )
        ) {
            val message = "相约活动内容"
            ToastUtils.show(String.format(getString(R.string.please_fill_out), message))
            return
        } else {
            entity.description = vb.inputEditAlt.text.toString()
        }

        if (TextUtils.isEmpty(viewModel.endDate.value)) {
            val message = "相约活动时间"
            val warn = getString(R.string.please_fill_out)
            ToastUtils.show(String.format(warn, message))
            return
        } else {
            entity.startTime = "${viewModel.endDate.value}"
        }

        if (!TextUtils.isEmpty(viewModel.placeDetail.value)) {
            entity.endTime = viewModel.placeDetail.value
        }

        if (!TextUtils.isEmpty(viewModel.title.value)) {
            entity.actAddr = viewModel.title.value
        }

        if (!TextUtils.isEmpty(viewModel.city.value)) {
            entity.actCity = viewModel.city.value
        }
        // noLimited mirrors the switch. publicShow is stored before the remaining checks so that
        // onPublished can copy it later.
        entity.noLimited = vb.enabledSwitch.isChecked
        publicShow = vb.optionSwitch.isChecked

        // A count is required only when the no-limit switch is off; for example, switch off with
        // quantity 0 stops here.
        if (!vb.enabledSwitch.isChecked && viewModel.quantity.value!! <= 0) {
            val message = "相约活动人数"
            val warn = getString(R.string.please_fill_out)
            ToastUtils.show(String.format(warn, message))
            return
        }

        entity.registerNum = viewModel.quantity.value
        entity.publicShow = vb.optionSwitch.isChecked

        // Checked tags are attached only when at least one exists.
        if (!tagAdapter.checkedTags.isNullOrEmpty()) {
            entity.tags = tagAdapter.checkedTags
        }

        // The outcome comes back through onPublished.
        presenter.publish(entity)
    }

    /**
     * hideKeyboard always returns true, so the picker always opens once the keyboard is dismissed.
     * The current city and address are passed along, plus the location's canSwitch flag when a
     * location exists.
     */
    private fun openLocationPicker() {
        if (hideKeyboard()) {
            val intent = Intent()
            intent.setClass(hostContext, LifeCircleLocationActivity::class.java)
            if (viewModel.location.value != null) {
                intent.putExtra("canSwitch", viewModel.location.value!!.canSwitch)
            }
            intent.putExtra("actCity", viewModel.city.value)
            intent.putExtra("mActAddress", viewModel.title.value)
            locationLauncher.launch(intent)
        }
    }

    private fun openTagSearch() {
        if (hideKeyboard()) {
            val intent = Intent()
            intent.setClass(hostContext, TagSearchActivity::class.java)
            val bundle = Bundle()
            // tagNames is still null when no custom tag has been added yet.
            bundle.putStringArrayList("tags", tagNames)
            intent.putExtras(bundle)
            tagLauncher.launch(intent)
        }
    }

    /**
     * Hides the keyboard using the title field's window token.
     */
    private fun hideKeyboard(): Boolean {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
        imm.hideSoftInputFromWindow(
            vb.searchInput.windowToken, 0
        )
        return true
    }

    private fun currentEntities() = photoAdapter.entityList

    // Strips all whitespace so that blank input counts as empty
    private fun removeWhitespace(value: String?): String {
        var resultString = ""
        if (value != null) {
            // For example, " a\tb \n" becomes "ab".
            val p: Pattern = Pattern.compile("\t|\r|\n|\\s*")
            val m: Matcher = p.matcher(value)
            resultString = m.replaceAll("")
        }
        return resultString
    }

    /**
     * Any errorCode of 0 or more is treated as success: the entity becomes type 0, its imageUrl is
     * copied from srcUri and the adapter is told. publish later counts only errorCode 0 as
     * uploaded.
     */
    override fun onImageUploaded(entity: UGCMultiFileEntity?) {
        if (entity != null) {
            if (entity.errorCode >= 0) {
                entity.type = 0
                entity.imageUrl = entity.srcUri
                photoAdapter.onUploadSuccess(entity)
            } else {
                ToastUtils.show("图片上传失败，请重试！")
            }
        }
    }

    /**
     * Retries only with connectivity and only when the file named by imageUrl still exists. Videos
     * go through uploadVideo and other types through uploadEntity with progress reports, using the
     * uploader created in onImagesSelected.
     */
    override fun onRetry(position: Int, entity: UGCMultiFileEntity?) {
        if (NetworkUtils.isConnectivityEnabled(hostContext)) {
            val file = File(entity!!.imageUrl!!)
            if (entity.mimeType!!.startsWith("video")) {
                if (file.exists()) {
                    ossUploader!!.uploadVideo(file.absolutePath, entity.localPath)
                } else {
                    ToastUtils.show("图片上传失败，请重试！")
                }
            } else {
                if (file.exists()) {
                    ossUploader!!.uploadEntity(entity, position) { progress: Float, position: Int ->
                        vb.resultList.post {
                            photoAdapter.updateProgress(
                                position, progress
                            )
                        }
                    }
                } else {
                    ToastUtils.show("图片上传失败，请重试！")
                }
            }
        } else {
            ToastUtils.show("请检查网络设置！")
        }
    }

    /**
     * Turns the content titles of the recommended-topic component into type 1 tags.
     */
    override fun onPageContentLoaded(
        pageComponentBean: PageContentEntity,
        coders: Array<String>
    ) {
        val components =
            pageComponentBean.pageComponents
        if (components != null) {
            for (bean in components) {
                if (bean == null) continue
                if (TextUtils.equals(
                        "TCAPP_LifeCommunityActivityTopic_Recommend",
                        bean.componentCode
                    )
                ) {
                    val contents = bean.componentContents
                    if (contents != null) {
                        for (i in contents.indices) {
                            val entity = RelativeTagEntity()
                            entity.tagName = contents[i].title
                            entity.type = 1
                            tagList.add(entity)
                            // The size check runs after each add, so an empty list given ten
                            // contents ends with six tags.
                            if (tagList.size >= 6) {
                                break
                            }
                        }
                        tagAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Replaces the topic list contents in place, and a background picture URL becomes the cover in
     * the view model; a null result leaves the list empty.
     */
    override fun onTopicsLoaded(topics: LifeCircleTopicEntity?) {
        topicList?.clear()
        if (topics != null) {
            if (topics.backgroundPicUrl != null) {
                viewModel.setCoverUrl(topics.backgroundPicUrl!!)
            }
            val topicList = topics.lifeTopics
            if (topicList != null) {
                this.topicList?.addAll(topicList)
            }
        }
        topicAdapter.notifyDataSetChanged()
    }

    /**
     * On failure the message is shown and the list is emptied.
     */
    override fun onTopicLoadFailed(msg: String?) {
        ToastUtils.show(msg)
        topicList?.clear()
        topicAdapter.notifyDataSetChanged()
    }

    /**
     * A non-null result opens UGCMineActivity with openType life_circle and the result entity,
     * after copying the publicShow saved in publish into the H5 share info. The host activity is
     * then finished with RESULT_OK. A null result does nothing.
     */
    override fun onPublished(entity: ResPublishLifeActEntity?) {
        if (entity != null) {
            val intent: Intent = Intent(context, UGCMineActivity::class.java)
            intent.putExtra("openType", "life_circle")
            val bundle = Bundle()
            val h5ShareInfo = entity.shareInfo?.h5ShareInfo
            if (h5ShareInfo != null) {
                h5ShareInfo.publicShow = publicShow
            }
            bundle.putSerializable("actEntity", entity)
            intent.putExtras(bundle)
            startActivity(intent)

            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * The hint color span runs from index 4 to the end of the hint string, leaving the first four
     * characters in the default hint style.
     */
    private fun setTopicHint() {
        val builder = SpannableString(getString(R.string.publish_theme_hints))
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    hostContext, R.color.app_hint_color
                )
            ), 4, builder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        vb.drawableActionTwo.hint = builder
    }

    /**
     * Adds the media already stored in the view model to the photo adapter.
     */
    private fun setMediaList(mediaList: List<MediaBean>) {
        photoAdapter.addMediaBeans(mediaList as ArrayList<MediaBean>?)
    }

    override fun onTagChecked(entity: RelativeTagEntity?, checked: Boolean) {
    }

    /**
     * Selecting a topic that has picture URLs stores it and its pictures in the view model and
     * tells the presenter; the cover is cleared first only when a different topic was already
     * selected. A selected topic without picture URLs changes nothing. Deselecting clears cover,
     * topic and location and sends the unselect event.
     */
    override fun onTopicToggled(topic: LifeTopic?, isSelected: Boolean) {
        if (isSelected) {
            if (topic != null) {
                val topicList = topic.topicPicUrls
                if (topicList != null) {
                    val topicValue = viewModel.topic.value
                    if (topicValue != null) {
                        if (!TextUtils.equals(topicValue.topicId, topic.topicId)) {
                            viewModel.setContent(null)
                            viewModel.setTopic(topic)
                            viewModel.setTagList(topicList)
                        } else {
                            viewModel.setTopic(topic)
                            viewModel.setTagList(topicList)
                        }
                    } else {
                        viewModel.setTopic(topic)
                        viewModel.setTagList(topicList)
                    }
                    // switchTopic gets true here and false from onTopicSwitched.
                    presenter.switchTopic(topic.topicId, true, topic)
                }
            }
        } else {
            viewModel.setContent(null)
            viewModel.setTopic(null)
            viewModel.setLocation(null)

            val json =
                JSONObject().apply {
                    put("life_circle_activity_topic_name", topic?.title)
                    put("is_select", false)
                }
            SensorsUtils.trackAppClick(
                "PublishLifeCircleActivityClick_TCAPP", json
            )
        }
    }

    /**
     * Reports the topic being left to the presenter with false.
     */
    override fun onTopicSwitched(
        fromTopic: LifeTopic?, fromIndex: Int, toTopic: LifeTopic?, toIndex: Int
    ) {
        presenter.switchTopic(fromTopic?.topicId, false, fromTopic)
    }

    /**
     * Three outcomes. A cancel stores the given location as it is. A non-cancel with no city
     * applies the topic the same way as onTopicToggled and stores the location only when the topic
     * has picture URLs. A non-cancel with a city opens the notice dialog for that city, location
     * and topic and changes no state here.
     */
    override fun onLocationChanged(
        location: LifeCircleLocationEntity?, isCancel: Boolean, topic: LifeTopic?
    ) {
        if (isCancel || TextUtils.isEmpty(location?.actCity)) {
            if (!isCancel) {
                if (topic != null) {
                    val topicList = topic.topicPicUrls
                    if (topicList != null) {
                        val lastTopic = viewModel.topic.value
                        if (lastTopic != null) {
                            if (!TextUtils.equals(lastTopic.topicId, topic.topicId)) {
                                viewModel.setContent(null)
                                viewModel.setTopic(topic)
                                viewModel.setTagList(topicList)
                            } else {
                                viewModel.setTopic(topic)
                                viewModel.setTagList(topicList)
                            }
                        } else {
                            viewModel.setTopic(topic)
                            viewModel.setTagList(topicList)
                        }

                        viewModel.setLocation(location)
                    }
                }
            } else {
                if (location != null) {
                    viewModel.setLocation(location)
                } else {
                    viewModel.setLocation(null)
                }
            }
        } else {
            val actCity = location!!.actCity!!
            val dialog = LifeLocationChangeNoticeDialog(actCity, location, topic)
            dialog.show(childFragmentManager, "LifeLocationChangeNoticeDialog")
        }
    }

    /**
     * A custom tag, one with an empty tag id, is recorded in tagNames first. With more than three
     * checked tags the add is refused with a toast; a tag already in the list is re-checked and
     * the list re-sorted; otherwise the new tag is checked and inserted, after an eviction when
     * the list is full.
     */
    private fun addTag(result: RelativeTagEntity?) {
        if (tagNames == null) {
            tagNames = java.util.ArrayList<String>()
        }
        if (result == null) return
        if (TextUtils.isEmpty(result.getTagId())) {
            tagNames!!.add(result.getTag())
        }
        if (tagAdapter.checkedCount > 3 || tagAdapter.countCheckedNonSpecial() > 3) {
            val warn = java.lang.String.format(Locale.CHINA, "最多只能添加%d个标签哦", 3)
            ToastUtils.show(warn)
            return
        }
        if (containsTag(result)) {
            Collections.sort<RelativeTagEntity?>(tagList)
            tagAdapter.notifyDataSetChanged()
            return
        }
        // Below six entries nothing is evicted. Sorting after the insert uses RelativeTagEntity's
        // own ordering, so the new tag need not stay first.
        if (tagList.size < 6) {
            result.setChecked(true)
            tagList.add(0, result)
            Collections.sort<RelativeTagEntity?>(tagList)
            tagAdapter.notifyDataSetChanged()
        } else { // list is full: drop the last unchecked tag of the matching kind
            // With 6 or more entries one unchecked tag is evicted first. If more than 3 are
            // non-special, the last unchecked tag whose type is not 1 goes; otherwise the last
            // unchecked type-1 tag goes. If none matches, nothing is removed and the list grows
            // past 6.
            if (tagAdapter.countNonSpecial() > 3) {
                // Reversing lets the forward scan find the last match, and the second reverse puts
                // the list back in its order.
                tagList.reverse()
                var i = 0
                val N: Int = tagList.size
                while (i < N) {
                    if (tagList[i].type != 1 && !tagList[i]
                            .isChecked
                    ) {
                        tagList.removeAt(i)
                        break
                    }
                    i++
                }
                tagList.reverse()
                result.isChecked = true
                tagList.add(0, result)
                Collections.sort<RelativeTagEntity?>(tagList)
                tagAdapter.notifyDataSetChanged()
            } else { // drop the last unchecked recommended tag
                tagList.reverse()
                var i = 0
                val N: Int = tagList.size
                while (i < N) {
                    if (tagList[i].type == 1 && !tagList[i]
                            .isChecked
                    ) {
                        tagList.removeAt(i)
                        break
                    }
                    i++
                }
                tagList.reverse()
                result.isChecked = true
                tagList.add(0, result)
                Collections.sort<RelativeTagEntity?>(tagList)
                tagAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Matches by RelativeTagEntity equality. A match is marked checked only while checkedCount is
     * 3 or less, and unchecked otherwise, then reported as found.
     */
    private fun containsTag(entity: RelativeTagEntity): Boolean {
        run {
            var i = 0
            val N: Int = tagList.size
            while (i < N) {
                if (entity == tagList[i]) {
                    val check = tagList[i]
                    check.setChecked(
                        tagAdapter.checkedCount <= 3
                    )
                    return true
                }
                i++
            }
        }
        return false
    }

    /**
     * Uploads run one at a time: each call starts the head of the queue, and onImageUploadSuccess calls
     * back here for the next. The bean is removed only after its upload starts, so the size still
     * counts it. With itemCount 4 and 3 queued beans, the targets are 4-1-3 = 0, then 1, then 2.
     * An empty queue ends the chain.
     */
    private fun uploadNextMedia() {
        val size = mediaBeans!!.size
        if (size > 0) {
            val mediaBean = mediaBeans!![0]
            if (ossUploader != null) {
                ossUploader!!.uploadMediaBean(
                    mediaBean, photoAdapter.itemCount - 1 - mediaBeans!!.size
                ) { progress: Float, position: Int ->
                    vb.resultList.post {
                        photoAdapter.updateProgress(
                            position, progress
                        )
                    }
                }
            }
            mediaBeans?.removeAt(0)
        }
    }

    /**
     * A non-negative errorCode copies srcUri into imageUrl, and the adapter receives the entity
     * either way. Failed or null results still call uploadNextMedia, so one failure does not stall
     * the rest of the queue.
     */
    override fun onImageUploadSuccess(entity: UGCMultiFileEntity?) {
        if (entity != null) {
            if (entity.errorCode >= 0) {
                entity.imageUrl = entity.srcUri
            } else {
                ToastUtils.show("图片上传失败，请重试！")
            }
            photoAdapter.onUploadResult(entity)
        } else {
            ToastUtils.show("图片上传失败，请重试！")
        }

        uploadNextMedia()
    }

    /**
     * Shows the presenter's error message as a toast.
     */
    override fun onError(msg: String?) {
        ToastUtils.show(msg)
    }

    companion object {
        /**
         * Factory taking no arguments.
         */
        fun create(): LifecircleEditFragment {
            return LifecircleEditFragment()
        }
    }

    /**
     * Called by EventBus on the main thread. Positions at or past the adapter's last index are
     * ignored; otherwise the entry is removed from uploadEntities and the list is set on the
     * adapter again. For example, itemCount 4 accepts positions 0 to 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(event: DeleteEvent?) {
        if (event != null) {
            if (event.position < photoAdapter.itemCount - 1) {
                uploadEntities?.removeAt(event.position)
                photoAdapter.setEntities(uploadEntities)
            }
        }
    }
}
