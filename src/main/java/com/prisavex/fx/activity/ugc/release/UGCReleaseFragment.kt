/*
 * Runs the screen for writing a new image or video post, or editing an existing one, with a title,
 * body text, topic tags and a location. onCreate decides between create and edit mode from the
 * arguments. onViewCreated builds the views and listeners, then setupViewModel, which loads either
 * the article to edit (shown through showUgcDetail) or recommended topics (shown through
 * showPageContent). Picked media goes through onPhotosPicked to OssUploader, and the upload
 * callbacks feed results into the photo adapter; images upload one at a time from the pendingMedia
 * queue. publish builds a UGCContentEntity from the adapter's media, the text fields, the checked
 * entries of tagList and poi, and hands it to UGCPresenter, whose callbacks close the screen.
 */
package com.prisavex.fx.activity.ugc.release

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.finalteam.rxgalleryfinal.bean.MediaBean

import com.prisavex.fx.R
import com.prisavex.fx.activity.articlecolumn.model.DeleteContentEvent
import com.prisavex.fx.activity.articlecolumn.model.DeleteEvent
import com.prisavex.fx.activity.articlecolumn.model.ReleaseContentEvent
import com.prisavex.fx.activity.common.dialog.CommentDialog
import com.prisavex.fx.activity.common.model.CommentSendEvent
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity
import com.prisavex.fx.activity.ugc.adapter.SelectUGCPhotoAdapter
import com.prisavex.fx.activity.ugc.adapter.TagAdapter
import com.prisavex.fx.activity.ugc.entity.ArticleBodies
import com.prisavex.fx.activity.ugc.entity.RelativeTagEntity
import com.prisavex.fx.activity.ugc.entity.SearchPoiEntity
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity
import com.prisavex.fx.activity.ugc.entity.WhitelistEntity
import com.prisavex.fx.activity.ugc.poi.PoiSearchActivity
import com.prisavex.fx.activity.ugc.release.uploadService.UploadVideoFileService
import com.prisavex.fx.activity.ugc.tags.TagSearchActivity
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.ActivityUGCReleaseBinding
import com.prisavex.fx.util.JsonHelper
import com.prisavex.fx.widget.dialog.AlertDialogBottom
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.io.File
import java.io.Serializable
import java.util.Collections
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import unnamed.AnalyticsEvents
import unnamed.AppUtils
import com.prisavex.fx.util.ActivityUtil
import unnamed.DisplayUtils
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.NetworkUtils
import unnamed.OssUploader
import unnamed.ValueChangeListener
import unnamed.PageContentCallback
import unnamed.ToastUtils
import unnamed.UGCPresenter
import unnamed.UgcContentView

/**
 * Acts as the view for both presenter and uploader callbacks, and as the tag adapter's listener.
 * Every callback depends on photoAdapter and tagAdapter, which initView creates, so no callback
 * may arrive before onViewCreated.
 */
@SensorsDataIgnoreTrackAppViewScreen
class UGCReleaseFragment : BaseFragment(), CommentDialog.CommentCallback,
    PageContentCallback, UgcContentView, TagAdapter.OnTagListener {

    /**
     * Names of tags that came back from tag search without a tagId. They are passed back to
     * TagSearchActivity on the next launch. The list stays null until addTag first runs.
     */
    private var selectedTagNames: ArrayList<String>? = null
    /**
     * Inflated once on first access from the fragment's own layoutInflater, so every onCreateView
     * returns this same root view.
     */
    private val bindingLazy: ActivityUGCReleaseBinding by lazy {
        ActivityUGCReleaseBinding.inflate(
            layoutInflater
        )
    }
    private val binding get() = bindingLazy
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else in that
     * activity that asks for UGCReleaseViewModel.
     */
    private var viewModel: UGCReleaseViewModel? = null
    private var openType = OPEN_TYPE_CREATE
    /**
     * This is the same list instance that initView hands to TagAdapter, so every change here must
     * be followed by a notifyDataSetChanged on tagAdapter.
     */
    private var tagList: MutableList<RelativeTagEntity> = ArrayList()
    /**
     * Empty for a new post. showUgcDetail sets it to the loaded article's id. Whether it is empty
     * decides the analytics branch in onCloseRequested, how the video body path is built in
     * publish, and which events showUgcLikeState posts.
     */
    private var contentId: String = ""
    private var item: Serializable? = null
    private var articleId: String? = null
    /**
     * The working media list. It is often reassigned to photoAdapter.entityList so that it follows
     * reorders and uploads done inside the adapter.
     */
    private var multiFileEntities: MutableList<UGCMultiFileEntity>? = null
    private var photoAdapter: SelectUGCPhotoAdapter? = null
    /**
     * Stays empty until an edited article is loaded. It is sent back unchanged in the single body
     * that publish builds.
     */
    private var articleBodyId = ""
    private var tagAdapter: TagAdapter? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Null means no location is attached. publish only sets relativePoi when this is non-null.
     */
    private var poi: SearchPoiEntity? = null
    /**
     * Creation time in milliseconds from the edited article or list item. It stays 0 for a new
     * post.
     */
    private var createTime: Long = 0
    /**
     * One-shot flag used by hideKeyboardIfShown. It starts true and is cleared on the first topic
     * or location click.
     */
    private var draft = true
    /**
     * Holds 0 for images and TYPE_VIDEO (2) for video. Upload callbacks, addSingleMedia and loaded
     * articles set it, and publish, fillContent and onDeleteEvent branch on it.
     */
    private var contentType = 0
    /**
     * The tag passed in the "tag" argument. setupViewModel adds it pre-checked, and
     * showPageContent skips any recommended topic whose title matches its tagName.
     */
    private var relativeTag: RelativeTagEntity? = null
    private var uploader: OssUploader? = null
    private var publisher: UGCPresenter? = null
    /**
     * Images still to upload. uploadNextMedia takes the head, and each finished image upload calls
     * it again for the next one.
     */
    private var pendingMedia: MutableList<MediaBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null, which is then treated as "no article id".
        articleId = requireArguments().getString("articleId")
        openType = requireArguments().getInt("openType")
        item = requireArguments().getSerializable("item")
        // The final mode depends only on whether a non-empty articleId or an item was passed. For
        // example, articleId "" with item null gives OPEN_TYPE_CREATE, whatever "openType" held.
        openType =
            if (!TextUtils.isEmpty(articleId) || item != null) OPEN_TYPE_EDIT else OPEN_TYPE_CREATE
        // A nullable cast, so an absent "tag" gives null. A value of any other Serializable type
        // would throw ClassCastException.
        relativeTag = requireArguments().getSerializable("tag") as RelativeTagEntity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated binding root, so the layout is built only once per fragment
        // instance.
        return binding.root
    }

    /**
     * Delivered on the main thread through EventBus. For video the entity at event.position is
     * removed without any further check. For images only positions below itemCount - 1 are
     * removed: with itemCount 4, positions 0 to 2 are removed and position 3 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(event: DeleteEvent?) {
        if (event != null) {
            if (contentType == TYPE_VIDEO) {
                multiFileEntities!!.removeAt(event.position)
                photoAdapter!!.setEntities(multiFileEntities)
            } else {
                if (event.position < photoAdapter!!.itemCount - 1) {
                    multiFileEntities!!.removeAt(event.position)
                    photoAdapter!!.setEntities(multiFileEntities)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows when returning from another screen such as the pickers, so progress and
        // state shown in the adapter are redrawn.
        if (null != photoAdapter) {
            photoAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The order matters. initView creates photoAdapter and tagAdapter, and setupViewModel then
     * starts loads whose callbacks dereference both adapters with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupListeners()
        setupViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 200 is the PoiSearchActivity request started in onClickView. When isShowPoi is
        // absent it defaults to true, so only an explicit false clears the location.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val bundle = data!!.extras
            val isShowPoi = data.getBooleanExtra("isShowPoi", true)
            if (!isShowPoi) {
                poi = null
                binding.subtitleText.setText(R.string.need_show_poi)
            } else if (bundle != null) {
                val mPoi = bundle.getSerializable("poi") as SearchPoiEntity?
                showPoi(mPoi!!)
            }
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            val bundle = data!!.extras
            val tagEntity = bundle?.getSerializable("tags") as RelativeTagEntity?
            addTag(tagEntity)

            //增加神策添加话题或者标签的统计分析
            try {
                val jsonObject = JSONObject()
                jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("button_name", "添加话题")
                SensorsUtils.trackAppClick("ContentEditPageClick_TCAPP", jsonObject)
                // The extra CreateTag event fires only for tags the search screen marked as
                // created. It carries the single tag name as a JSON array.
                if (tagEntity != null && tagEntity.isCreate) {
                    val createTagObject = JSONObject()
                    val createTagName: String = tagEntity.tag
                    val names = ArrayList<String>()
                    names.add(createTagName)
                    createTagObject.put("page_name", "创建标签").put("content_name", "创建话题")
                        .put(
                            "content_type",
                            if (contentType == TYPE_VIDEO) "视频" else "图片"
                        )
                        .put("content_id", contentId)
                        .put("author_name", AccountController.getInstance().nameCh)
                        .put("tag_name", JsonHelper.toJsonArray(names))
                    SensorsUtils.trackAppClick("CreateTag_TCAPP", createTagObject)
                }
                // The same JSON object built for the edit-page click is reused for this second
                // event.
                SensorsUtils.trackAppClick(
                    "PublishContent_TCAPP",
                    jsonObject
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Central click dispatcher. The instrumented wrappers below forward here, and views are told
     * apart by resource id.
     */
    fun onClickView(view: View) {
        when (view.id) {
            R.id.left -> onCloseRequested()
            R.id.tv_publish -> {
                // AppUtils.isRapidClick filters out repeated taps so that a double tap does not
                // send two publish requests.
                if (!AppUtils.isRapidClick()) {
                    publish(false)
                }
            }
            // The search screen opens only when hideKeyboardIfShown returns true. The first tap
            // only hides the keyboard, yet the analytics event below fires on every tap.
            R.id.addTopicBtn, R.id.bottom_text_tv, R.id.textView5, R.id.id_topic_tv -> {
                if (hideKeyboardIfShown()) {
                    val intent = Intent(hostContext, TagSearchActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putStringArrayList("tags", selectedTagNames)
                    intent.putExtras(mBundle)
                    startActivityForResult(intent, 300)
                }
                trackPublishEvent("ContentPublish_Topic", "SelectTopic", null, null)
            }
            // Passes contentType and the current contentId to the location search. The result
            // comes back to onActivityResult with request code 200.
            R.id.addLocationBtn, R.id.textView4, R.id.id_location_tv -> {
                if (hideKeyboardIfShown()) {
                    val intent = Intent(hostContext, PoiSearchActivity::class.java)
                    intent.putExtra("contentType", contentType)
                    intent.putExtra("mArticleId", contentId)
                    startActivityForResult(intent, 200)
                }
                trackPublishEvent("ContentPublish_Location", "SelectLocation", null, null)
            }
            else -> {
            }
        }
    }

    /**
     * Closes the host activity, then reports the click to the Sensors Data auto-track helper. The
     * wrappers below follow the same "handle, then report" order.
     */
    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        finishActivity()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Every one of these wrappers routes to onClickView. They differ only in which listener in
     * setupListeners or initView attaches them.
     */
    @SensorsDataInstrumented
    private fun onTitleClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onContentClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTagAreaClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPoiClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTopicClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPoiTextClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSaveClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDraftClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAddPhotoClick(view: View) {
        onClickView(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Used by contentEdit so the text box can scroll inside a scrolling parent. The parent is
     * barred from intercepting the gesture until ACTION_UP, and ACTION_MASK strips the
     * pointer-index bits. Returning false lets the EditText still handle the touch itself.
     */
    private fun onTouchDisallowIntercept(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    fun onCloseRequested() {
        val isEdit: Boolean
        // contentLayout is made visible by showUgcDetail(null), when no article was returned. In
        // that state there is nothing to save, so the screen closes at once.
        if (binding.contentLayout.visibility == View.VISIBLE) {
            finishActivity()
        } else {
            // Counts as edited when any media entity exists or either the title or the body text
            // is non-empty.
            isEdit = if (multiFileEntities != null && multiFileEntities!!.size > 0) {
                true
            } else !(TextUtils.isEmpty(binding.contentEdit.text) && TextUtils.isEmpty(
                binding.titleEdit.text
            ))
            if (isEdit) {
                //弹出提示
                val mView =
                    LayoutInflater.from(hostContext).inflate(R.layout.popup_image_select, null)
                // In the bottom dialog's callback, choice "1" saves a draft through publish(true),
                // which skips validation. Any other choice just finishes the activity.
                AlertDialogBottom(
                    hostContext, mView
                ) { flag, dialog ->
                    if ("1" == dialog) {
                        publish(true)
                    } else {
                        requireActivity().finish()
                    }
                }.show()
            } else {
                finishActivity()
            }
        }
        //增加神策统计分析
        val jsonObject = JSONObject()
        try {
            trackPublishEvent("ContentPublish_Close", "CloseButton", null, null)
            // Edit mode (contentId set) sends the edit-page click event. A new post instead sends
            // a publish event listing the checked tag names.
            if (!TextUtils.isEmpty(contentId)) {
                jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("button_name", "返回")
                    .put("create_time", createTime)
                SensorsUtils.trackAppClick("ContentEditPageClick_TCAPP", jsonObject)
            } else {
                val list = arrayListOf<String>()
                if (tagList.isNotEmpty()) {
                    for (i in tagList.indices) {
                        val tag: String? = tagList.get(i).tag
                        if (!tag.isNullOrEmpty()) {
                            // Copies tag into tagName for each entry that has a non-empty tag, the
                            // same step publish performs, so the names sent below are filled in.
                            tagList[i].tagName = tagList[i].tag
                        }
                        if (tagList[i].isChecked) {
                            list.add(tagList[i].tagName)
                        }
                    }
                }
                val tagStr = JsonHelper.toJsonArray(list)
                jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("content_tag", tagStr)
                    .put("button_name", "返回")
                    .put("publish_time", System.currentTimeMillis())
                    .put("content_type", this.contentType)
                    .put("create_time", AccountController.getInstance().nameCh)
                SensorsUtils.trackAppClick(
                    "PublishContent_TCAPP",
                    jsonObject
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * flag true saves a draft and skips the three input checks. The body is built differently for
     * an uploaded video, a video not yet uploaded and images, and then goes to publisher.
     */
    private fun publish(flag: Boolean) {
        val mapValues = photoAdapter!!.entityList
        var isUpload = false // 视频类型是否上传成功
        var imgFilePath: String? = null
        var originImgUrl: String? = null
        var mPicUris: MutableList<String> = java.util.ArrayList() //图片类型的云存储地址;视频类型的封面图地址
        if (!flag) {
            // For a real publish, media, title and body are each required. The first missing one
            // shows a toast and stops here.
            if (mapValues.isNullOrEmpty()) {
                showToast(getString(if (contentType == TYPE_VIDEO) R.string.post_add_video_validate else R.string.post_add_pic_validate))
                return
            }
            if (TextUtils.isEmpty(binding.titleEdit.text.toString())) {
                showToast("请输入标题")
                return
            }
            if (TextUtils.isEmpty(binding.contentEdit.text.toString())) {
                showToast("请输入正文")
                return
            }
        }
        var publishEntities = UGCContentEntity()
        publishEntities.articleId = contentId
        publishEntities.type = contentType

        //保存上传视频或者上传图片的云存储地址
        for (i in mapValues.indices) {
            // Any entity with a non-zero errorCode aborts the whole publish, drafts included.
            if (mapValues[i].errorCode != 0) {
                val message = if (contentType == TYPE_VIDEO) "您有上传失败的视频，请重新上传或删除后发布" else "您有上传失败的图片，请重新上传或删除后发布"
                showToast(message)
                return
            }
            // These keep only the last entity's values. That suffices for video, where
            // addSingleMedia leaves a single entity, while mPicUris collects every entity's
            // imageUrl for images.
            imgFilePath = mapValues[i].localPath
            originImgUrl = mapValues[i].imageUrl
            isUpload = mapValues[i].isUpload
            val imageUrl = mapValues[i].imageUrl
            mPicUris.add(imageUrl)
        }
        val titleText = binding.titleEdit.text
        if (titleText != null) {
            publishEntities.title = titleText.toString()
        }
        val mArticleBodies = ArticleBodies()
        if (contentType == TYPE_VIDEO && isUpload) {
            // Keeps the file name after the last slash, e.g. "/sdcard/Movies/a.mp4" gives "a.mp4".
            // A path without a slash is used whole.
            if (imgFilePath!!.contains("/")) {
                val videoName = imgFilePath.substring(imgFilePath.lastIndexOf("/") + 1)
                publishEntities.videoFileName = videoName
            } else {
                publishEntities.videoFileName = imgFilePath
            }
            val ossCredentials = uploader!!.credentials
            if (!TextUtils.isEmpty(contentId)) {
                if (originImgUrl!!.contains("com/")) {
                    originImgUrl = originImgUrl.substring(originImgUrl.lastIndexOf("com/") + 4)
                    mArticleBodies.context = originImgUrl
                } else {
                    mArticleBodies.context = originImgUrl
                }
            } else {
                mArticleBodies.context = ossCredentials!!.srcUri
            }
            mArticleBodies.articleBodyId = articleBodyId
            publishEntities.description = binding.contentEdit.text.toString()
        } else if (contentType == TYPE_VIDEO) {
            // The string template writes a literal "$" before the URL. loadMediaFromEntity strips
            // through the first "$" when it reads the body back.
            mArticleBodies.context = "$$originImgUrl"
            mArticleBodies.articleBodyId = articleBodyId
            publishEntities.description = binding.contentEdit.text.toString()
        } else {
            mArticleBodies.articleBodyId = articleBodyId
            // For images, the uploaded URLs go into themePicUris and the body text becomes the
            // article body.
            publishEntities.themePicUris = mPicUris
            mArticleBodies.context = binding.contentEdit.text.toString()
        }
        val articleBodies: MutableList<ArticleBodies> = java.util.ArrayList()
        articleBodies.add(mArticleBodies)
        publishEntities.articleBodies = articleBodies
        // The same flag that skipped validation marks the entity as a draft.
        publishEntities.isDraft = flag
        //标签信息
        if (tagList.size > 0) {
            val tags: MutableList<RelativeTagEntity> =
                java.util.ArrayList()
            // Only checked tags are sent, after their tagName is filled from tag. relativeTags is
            // reassigned on every pass and ends holding all checked tags.
            for (i in tagList.indices) {
                if (!TextUtils.isEmpty(tagList.get(i).tag)) {
                    tagList[i].tagName = tagList[i].tag
                }
                if (tagList.get(i).isChecked) {
                    if (!TextUtils.isEmpty(tagList.get(i).tag)) {
                        tagList[i].tagName = tagList[i].tag
                    }
                    if (tagList.get(i).isChecked) tags.add(tagList.get(i))
                }
                publishEntities.relativeTags = tags
            }
        }
        //保存poi信息
        if (null != poi) {
            publishEntities.relativePoi = poi
        }

        //视频文件先上传云存储
        if (!isUpload && contentType == TYPE_VIDEO) {
            if (flag) {
                publisher!!.saveContent(publishEntities, true)
            } else {
                publisher!!.saveVideoArticle(publishEntities, originImgUrl)
            }
        } else {
            publisher!!.saveContent(publishEntities, flag)
        }
        // This event is sent after the presenter call for drafts as well as for real publishes.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页")
                .put("content_id", contentId)
                .put("button_name", "发布")
            SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun initView() {
        //设置状态栏高度
        val mLayoutParams = binding.backButton.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the back button down by the status bar height so it sits below the status bar.
        mLayoutParams.setMargins(0, AppUtils.getStatusBarHeight(hostContext), 0, 0)
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Only left and right drag is allowed, matching the horizontal list. Swipe flags
                // are 0, so onSwiped never does anything.
                val dragFlag = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlag, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                if (photoAdapter != null) {
                    // Reorders the adapter's data as the drag passes over each target. Returning
                    // true accepts every move.
                    photoAdapter?.moveItem(viewHolder.layoutPosition, target.layoutPosition)
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Dims the item being dragged. clearView restores full opacity once the drag
                    // ends.
                    viewHolder!!.itemView.alpha = 0.9f
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                if (photoAdapter != null) {
                    // After a drag, multiFileEntities is re-pointed at the adapter's reordered
                    // list, so publish and later edits see the new order.
                    multiFileEntities = photoAdapter!!.entityList
                    photoAdapter!!.notifyDataSetChanged()
                }
            }
        })

        photoAdapter = SelectUGCPhotoAdapter(activity)
        binding.imageList.layoutManager = LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false)
        binding.imageList.adapter = photoAdapter
        if (null != photoAdapter) {
            photoAdapter!!.setUploadFileListener(object : SelectUGCPhotoAdapter.UploadFileListener {
                override fun onImagesSelected(fileList: List<MediaBean>) {
                    onPhotosPicked(fileList)
                }

                // The video goes through the shared view model. The observer in setupViewModel
                // then calls onMediaSelected, which calls addSingleMedia.
                override fun onVideoSelected(fileList: List<MediaBean>?) {
                    if (!fileList.isNullOrEmpty()) {
                        viewModel!!.setSelectedMedia(fileList[0])
                    }
                }

                override fun onRetry(position: Int, entity: UGCMultiFileEntity) {
                    if (NetworkUtils.isNetworkAvailable(hostContext)) {
                        // The file is built from imageUrl, which still holds a local path until a
                        // successful upload replaces it with srcUri. A missing file ends the retry
                        // with a toast.
                        val file = File(entity.imageUrl)
                        val mType = entity.mimeType
                        if (mType.contains("video")) {
                            if (file.exists()) {
                                val pathOrigin = file.absolutePath
                                val path = entity.localPath
                                // The second argument is the entity's localPath, in the slot where
                                // onPhotosPicked passes a thumbnail path.
                                uploader!!.uploadVideo(pathOrigin, path)
                            } else {
                                showToast("图片上传失败，请重试！")
                            }
                        } else {
                            if (file.exists()) {
                                uploader!!.uploadEntity(entity, position,
                                    object : ValueChangeListener {
                                        override fun onValueChanged(progress: Float, position: Int) {
                                            // View.post queues the progress update onto the list's
                                            // UI thread before the adapter is touched.
                                            binding.imageList.post {
                                                photoAdapter!!.updateProgress(
                                                    position,
                                                    progress
                                                )
                                            }
                                        }
                                    })
                            } else {
                                showToast("图片上传失败，请重试！")
                            }
                        }
                    } else {
                        showToast("请检查网络设置！")
                    }
                }
            })
        }
        itemTouchHelper.attachToRecyclerView(binding.imageList)

        //相关标签
        val tagLayoutManager = LinearLayoutManager(hostContext)
        tagLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.tagList.layoutManager = tagLayoutManager
        // The adapter shares tagList itself and reports checks back through onTagChecked.
        tagAdapter = TagAdapter(tagList, hostContext)
        tagAdapter!!.setOnTagListener(this)
        binding.tagList.adapter = tagAdapter

        //软键盘
        inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        //适配软键盘和布局适配
        val screenHeight = resources.displayMetrics.heightPixels
        // Bottom margin is 4.7% of the screen height, rounded down: 2000 px gives floor(94.0) = 94
        // px. Side margins are a fixed 32 dp.
        val margin = Math.floor(0.047 * screenHeight).toInt()
        val params = binding.submitButton.layoutParams as FrameLayout.LayoutParams
        val left = DisplayUtils.dpToPx(32f)
        val right = DisplayUtils.dpToPx(32f)
        params.setMargins(left, 0, right, margin)

        binding.contentEdit.setOnTouchListener { view: View, event: MotionEvent ->
            onTouchDisallowIntercept(view,event)
        }

        // The message shown with disabledContent closes the activity when tapped.
        binding.disabledContent.messageView.setOnClickListener {
            onCloseClick(it)
        }

    }

    private fun addRelativeTags(relativeTags: List<RelativeTagEntity>) {
        for (relativeTag in relativeTags) {
            // Loaded tags carry only tagName. Copying it into tag and checking each one makes them
            // match what publish sends.
            relativeTag.tag = (relativeTag.tagName)
            relativeTag.isChecked = (true)
            tagList.add(relativeTag)
            tagAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Finds an equal entry with ==, which calls equals. Its checked state then becomes whether the
     * adapter currently counts 3 or fewer checked tags. Returning true tells addTag not to insert
     * a second copy.
     */
    private fun updateTagSelection(relativeTag: RelativeTagEntity): Boolean {
        for (i in tagList.indices) {
            if (relativeTag == tagList[i]) {
                tagList[i].isChecked = tagAdapter!!.getCheckedCount() <= 3
                return true
            }
        }
        return false
    }

    private fun addTag(relativeTag: RelativeTagEntity?) {
        if (selectedTagNames == null) {
            selectedTagNames = ArrayList()
        }
        if (null != relativeTag) {
            if (TextUtils.isEmpty(relativeTag.tagId)) {
                // Only tags without a tagId are remembered here for the next search launch.
                selectedTagNames!!.add(relativeTag.tag)
            }
            val checkedCount = tagAdapter!!.getCheckedCount()
            val deleteCheckMaxSize = tagAdapter!!.countCheckedNonSpecial()
            // Rejected with a toast when the adapter already reports more than 3 checked tags, or
            // more than 3 by countCheckedNonSpecial.
            if (checkedCount > 3 || deleteCheckMaxSize > 3) {
                val toast =
                    String.format(Locale.CHINA, "最多只能添加%d个标签哦", 3)
                showToast(toast)
            } else {
                if (updateTagSelection(relativeTag))
                    Collections.sort(tagList)
                else if (tagList.size < 6) {
                    relativeTag.isChecked = true
                    tagList.add(0, relativeTag)
                    Collections.sort(tagList)
                } else {
                    // A full list evicts one unchecked entry first. Reversing, removing the first
                    // match and reversing back removes the last matching entry in the original
                    // order. When countNonSpecial exceeds 3, a non-type-1 entry is evicted;
                    // otherwise a type-1 entry is. If nothing matches, nothing is removed and the
                    // list grows.
                    if (tagAdapter!!.countNonSpecial() > 3) {
                        Collections.reverse(tagList)
                        for (i in tagList.indices) {
                            if (tagList[i].type != 1 && !tagList[i].isChecked) {
                                tagList.removeAt(i)
                                break
                            }
                        }
                        Collections.reverse(tagList)
                        relativeTag.isChecked = true
                        tagList.add(0, relativeTag)
                        Collections.sort(tagList)
                    } else {
                        Collections.reverse(tagList)
                        for (i in tagList.indices) {
                            if (tagList[i].type == 1 && !tagList[i].isChecked) {
                                tagList.removeAt(i)
                                break
                            }
                        }
                        Collections.reverse(tagList)
                        relativeTag.isChecked = true
                        tagList.add(0, relativeTag)
                        Collections.sort(tagList)
                    }
                }
                tagAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun addSingleMedia(mediaBean: MediaBean?) {
        // Switches to video mode and replaces all existing media with this single entity. Both
        // paths point at the compressed file, and isUpload is false, so publish routes it through
        // saveVideoArticle.
        contentType = TYPE_VIDEO
        val mediaFilePaths: MutableList<UGCMultiFileEntity> = ArrayList()
        val mEntity = UGCMultiFileEntity()
        mEntity.mimeType = mediaBean!!.mimeType
        mEntity.localPath = mediaBean.compressPath
        mEntity.imageUrl = mediaBean.compressPath
        mEntity.type = 1
        mEntity.isUpload = false
        mediaFilePaths.add(mEntity)
        if (multiFileEntities != null) {
            multiFileEntities!!.clear()
        } else {
            multiFileEntities = ArrayList()
        }
        multiFileEntities!!.addAll(mediaFilePaths)
        refreshPhotos(multiFileEntities)
    }

    private fun hideKeyboardIfShown(): Boolean {
        // The first call hides the keyboard, clears draft and returns false, so that click opens
        // nothing. Every later call returns true without touching the keyboard.
        if (draft) {
            inputMethodManager!!.hideSoftInputFromWindow(binding.contentEdit.windowToken, 0)
            draft = false
            return false
        }
        return true
    }

    private fun finishActivity() {
        this.requireActivity().finish()
    }

    override fun onPhotosPicked(fileList: List<MediaBean>) {
        // An empty pick is ignored. The uploader is created on demand in case setupViewModel has
        // not created one.
        if (fileList.isEmpty()) return
        if (uploader == null) uploader = OssUploader(this)
        // A single video is uploaded directly under the loading view. Its thumbnail falls back
        // from small to big to the original path when each is empty. addUploadedFile, reached
        // through addVideo, dismisses the loading view.
        if (fileList.size == 1 && fileList [0].mimeType.contains("video")) {
            multiFileEntities = getSelectedMedia()
            val selectMedia = fileList[0]
            showLoadingDialog()
            val mMediaFile = selectMedia.toString()
            var mPicPath = selectMedia.thumbnailSmallPath
            if (TextUtils.isEmpty(mPicPath)) {
                mPicPath = selectMedia.thumbnailBigPath
            }
            if (TextUtils.isEmpty(mPicPath)) {
                mPicPath = selectMedia.originalPath
            }
            uploader!!.uploadVideo(selectMedia.originalPath, mPicPath)
            return
        }

        // Any leftover queue from an earlier pick is replaced by this pick before the first upload
        // starts.
        if (pendingMedia == null) {
            pendingMedia = mutableListOf()
        } else {
            pendingMedia!!.clear()
        }
        pendingMedia!!.addAll(fileList)

        multiFileEntities = getSelectedMedia()
        uploadNextMedia()
    }

    /**
     * Starts at most one upload per call. The position assumes the pending items fill the slots
     * just before the adapter's last one: itemCount 6 with 3 pending gives position 2, and with 2
     * pending gives 3. The head is removed after the call.
     */
    private fun uploadNextMedia() {
        if (pendingMedia!!.size > 0) {
            val mediaBean = pendingMedia!![0]
            val position = photoAdapter!!.itemCount - 1 - pendingMedia!!.size
            uploader!!.uploadMediaBean(
                mediaBean,
                position,
                object : ValueChangeListener {
                    override fun onValueChanged(progress: Float, position: Int) {
                        binding.imageList.post {
                            photoAdapter!!.updateProgress(
                                position,
                                progress
                            )
                        }
                    }
                })
            pendingMedia!!.removeAt(0)
        }
    }

    override fun onImageUploadSuccess(entity: UGCMultiFileEntity?) {
        // Any image result switches the post back to image mode.
        contentType = 0
        if (entity != null) {
            // On success the displayed URL becomes the remote srcUri. The adapter receives the
            // entity in both cases so it can show success or failure.
            if (entity.errorCode >= 0) {
                entity.imageUrl = entity.srcUri
            } else {
                showToast("图片上传失败，请重试！")
            }
            photoAdapter!!.onUploadResult(entity)
        } else {
            showToast("图片上传失败，请重试！")
        }
        // The next image is started even after a failure, so one bad file does not stall the rest
        // of the queue.
        uploadNextMedia()
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页").put("content_id", contentId)
                .put("button_name", "添加图片")
            SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike onImageUploadSuccess, only successful entities reach the adapter, here through
     * onUploadSuccess. This callback does not advance the pending queue.
     */
    override fun onImageUploaded(entity: UGCMultiFileEntity?) {
        if (entity != null) {
            if (entity.errorCode >= 0) {
                entity.type = 0
                entity.imageUrl = entity.srcUri
                photoAdapter!!.onUploadSuccess(entity)
            } else {
                showToast("图片上传失败，请重试！")
            }
            try {
                val jsonObject = JSONObject()
                jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页")
                    .put("content_id", contentId)
                    .put("button_name", "添加图片")
                SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun addVideo(entity: UGCMultiFileEntity?) {
        contentType = TYPE_VIDEO
        // The list change is posted onto contentLayout's UI thread. addUploadedFile also hides the
        // loading view shown in onPhotosPicked.
        binding.contentLayout.post { addUploadedFile(entity) }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页").put("content_id", contentId)
                .put("button_name", "添加图片")
            SensorsUtils.trackAppClick("PublishContent_TCAPP", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onTagChecked(tag: RelativeTagEntity, isChecked: Boolean) {
        // Type 1 marks topics built in showPageContent. Only these carry a pageComponent and
        // contentBean for the operation event, while every toggle sends the page element event.
        if (tag.type == 1) {
            trackTopicEvent(tag.pageComponent, tag.contentBean, "ContentPublish_Topic")
        }
        trackPublishEvent("ContentPublish_Topic", "RelatePresetTopic", tag.tagId, tag.tag)
    }

    /**
     * A null location resets the label to the default text. The analytics event is sent either
     * way.
     */
    private fun showPoi(mPoi: SearchPoiEntity?) {
        if (mPoi != null) {
            binding.subtitleText.text = mPoi.poiName
            poi = mPoi
        } else {
            poi = null
            binding.subtitleText.setText(R.string.need_show_poi)
        }
        //poi信息统计
        try {
            val jsonObject = JSONObject()

            jsonObject.put("page_name", "内容编辑页").put("page_title", "内容编辑页").put("content_id", contentId)
                .put("button_name", "添加拍摄位置")
            SensorsUtils.trackAppClick("ContentEditPageClick_TCAPP", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun showUgcDetail(item: UGCContentEntity?) {
        // A null article shows contentLayout and hides submitButton. From then on onCloseRequested
        // closes the screen without asking.
        if (item == null) {
            //先清空发布的内容
            binding.contentEdit.setText(null)
            binding.contentEdit.clearFocus()
            binding.submitButton.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            //设置标题、正文、标签
            contentId = item.articleId
            createTime = item.createTimeStamp
            //设置多图和视频内容
            contentType = item.type
            setTitleText(item.title)
            fillContent(item)
            val relativeTags = item.relativeTags
            addRelativeTags(relativeTags)
            loadMediaFromEntity(item)
            showPoi(item.relativePoi)
        }
    }

    /**
     * Only the "TCAPP_Topic_Recommed" component is used. Each content title becomes an unchecked
     * type-1 tag unless it equals the preselected tag's name. Filling stops once tagList holds 6
     * entries, counting tags already in it.
     */
    override fun showPageContent(entity: PageContentEntity?, vararg coder: String?) {
        if (entity?.pageComponents != null) {
            for (pageComponentsBean in entity.pageComponents) {
                if (pageComponentsBean == null) continue
                val componentCode = pageComponentsBean.componentCode
                if (componentCode == "TCAPP_Topic_Recommed") {
                    if (pageComponentsBean.componentContents == null) continue
                    for (i in pageComponentsBean.componentContents.indices) {
                        if (relativeTag != null) {
                            if (TextUtils.equals(
                                    relativeTag!!.tagName,
                                    pageComponentsBean.componentContents[i].title
                                )
                            ) continue
                        }
                        // This local tag shadows the field relativeTag used just above for the
                        // duplicate check.
                        val relativeTag = RelativeTagEntity()
                        relativeTag.tagName = (pageComponentsBean.componentContents[i].title)
                        relativeTag.type = 1
                        relativeTag.pageComponent = pageComponentsBean
                        relativeTag.contentBean = pageComponentsBean.componentContents[i]
                        tagList.add(relativeTag)
                        if (tagList.size >= 6) break
                    }
                    tagAdapter!!.notifyDataSetChanged()
                } else if (componentCode == "TC_DiscoveryHome_Ad") {
                    // 广告组件不做处理
                }
            }
        }
    }

    override fun showUgcLikeState(state: Boolean, content: UGCContentEntity) {
        // A draft being edited (contentId set) triggers both a delete and a release event for that
        // id. Otherwise a release event with a null id is posted. The screen closes in every case.
        if (!TextUtils.isEmpty(contentId) && !state) {
            //草稿删除后刷新状态
            EventBus.getDefault().post(DeleteContentEvent(1, contentId))
            EventBus.getDefault().post(ReleaseContentEvent(1, contentId))
        } else {
            //刷新预览页
            EventBus.getDefault().post(ReleaseContentEvent(1, null))
        }
        finishActivity()
    }

    /**
     * Hands the content and the path to UploadVideoFileService under the keys "item" and
     * "videoPtah" with action "uploadVideo". It closes the screen right away and leaves the upload
     * to the service.
     */
    override fun showUgcContent(content: UGCContentEntity, ptah: String) {
        val intent = Intent(hostContext, UploadVideoFileService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("item", content)
        bundle.putSerializable("videoPtah", ptah)
        intent.putExtras(bundle)
        intent.action = "uploadVideo"
        hostContext.startService(intent)
        requireActivity().finish()
    }

    private fun setupListeners() {
        // The character counter starts at 0 and afterTextChanged keeps it current.
        binding.titleText.text = String.format(Locale.CHINA, "已写%d字", 0)
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Non-empty body text gives submitButton the enabled background. The text colour
                // is chosen by API level: level 23 (M) and up use one colour resource, below 23
                // the other.
                if (!TextUtils.isEmpty(s)) {
                    binding.submitButton.setBackgroundResource(R.drawable.black2_20_bg)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.submitButton.setTextColor(
                            ContextCompat.getColor(
                                hostContext,
                                R.color.ugc_release_enable_clr
                            )
                        )
                    } else {
                        binding.submitButton.setTextColor(
                            ContextCompat.getColor(
                                hostContext,
                                R.color.ugc_release_enable_clr_under_21
                            )
                        )
                    }
                } else {
                    // In the empty-text branch the two colour resources are swapped compared with
                    // the branch above, alongside the other background.
                    if (Build.VERSION.SDK_INT >= 23) {
                        binding.submitButton.setTextColor(
                            ContextCompat.getColor(
                                hostContext,
                                R.color.ugc_release_enable_clr_under_21
                            )
                        )
                    } else {
                        binding.submitButton.setTextColor(
                            ContextCompat.getColor(
                                hostContext,
                                R.color.ugc_release_enable_clr
                            )
                        )
                    }
                    binding.submitButton.setBackgroundResource(R.drawable.black2_15_bg)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Counts String length in UTF-16 units, so "你好" shows 2.
                binding.titleText.text =
                    String.format(Locale.CHINA, "已写%d字", s.toString().length)
            }
        })
        binding.backButton.setOnClickListener {
            onTitleClick(it)
        }
        binding.submitButton.setOnClickListener{
            onContentClick(it)
        }
        binding.shareButton.setOnClickListener {
            onTagAreaClick(it)
        }
        binding.likeIcon.setOnClickListener {
            onPoiClick(it)
        }
        binding.coverImage.setOnClickListener {
            onTopicClick(it)
        }
        binding.subtitleText.setOnClickListener {
            onPoiTextClick(it)
        }
        binding.descText.setOnClickListener {
            onSaveClick(it)
        }
        binding.countText.setOnClickListener {
            onDraftClick(it)
        }
        binding.moreButton.setOnClickListener {
            onAddPhotoClick(it)
        }
    }

    private fun setupViewModel() {
        // Scoped to the activity, so media selected elsewhere in the same activity reaches this
        // fragment through getSelectedMedia.
        viewModel = ViewModelProvider(requireActivity()).get(UGCReleaseViewModel::class.java)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. The value
        // is asserted non-null before addSingleMedia runs.
        viewModel!!.getSelectedMedia().observe(viewLifecycleOwner, Observer { mediaBean ->
            onMediaSelected(
                mediaBean!!
            )
        })
        if (uploader == null) {
            uploader = OssUploader(this)
        }
        publisher = UGCPresenter(this)
        // Credentials are requested here, because publish later reads uploader.credentials for a
        // newly uploaded video.
        uploader!!.fetchCredentials()
        // The preselected tag is added checked before any recommended topics arrive, so it takes
        // one of the 6 slots.
        if (relativeTag != null) {
            relativeTag!!.isChecked = (true)
            tagList.add(relativeTag!!)
        }
        // 编辑已有内容时加载文章，否则加载推荐话题
        if (openType != OPEN_TYPE_CREATE) {
            // An article id loads that article for editing. A UserArticlesEntity item loads by its
            // id and supplies createTime. Any other edit case falls back to recommended topics,
            // like create mode.
            if (!TextUtils.isEmpty(articleId)) {
                binding.contentEdit.setText(null)
                binding.contentEdit.clearFocus()
                publisher!!.loadArticleForEdit(articleId!!)
            } else if (item != null && item is UserArticlesEntity) {
                val userArticlesEntity = item as UserArticlesEntity
                publisher!!.loadArticleForEdit(userArticlesEntity.articleId)
                binding.contentEdit.setText(null)
                binding.contentEdit.clearFocus()
                createTime = userArticlesEntity.createTimeStamp
            } else {
                binding.contentEdit.requestFocus()
                publisher!!.loadPageContent("TCAPP_Topic_Recommed")
            }
        } else {
            binding.contentEdit.requestFocus()
            publisher!!.loadPageContent("TCAPP_Topic_Recommed")
        }
        viewModel?.loadWhitelist()
        viewModel?.getWhitelist()?.observe(viewLifecycleOwner, Observer { whitelist ->
            onWhitelistChanged(whitelist)
        })
    }

    private fun onWhitelistChanged(whitelist: WhitelistEntity?) {
        // Only whitelisted users with a non-null maxVideoLength change the adapter's selection
        // limit, which then takes that value.
        if (whitelist?.isWhiteListUser == true) {
            val maxVideoLength = whitelist?.maxVideoLength
            if (maxVideoLength != null) {
                photoAdapter?.setMaxSelectCount(maxVideoLength)
            }
        }
    }

    private fun onMediaSelected(mediaBean: MediaBean) {
        addSingleMedia(mediaBean)
    }

    /**
     * Rebuilds the media list from a loaded article. For video, each body's context after the
     * first "$" is the path ("$v/1.mp4" gives "v/1.mp4"), and the cover comes from themePicUris[i]
     * when present, else the path. Each image URI becomes one entity. Video entities end with type
     * 1 and image entities with type 0.
     */
    private fun loadMediaFromEntity(ugcContentEntity: UGCContentEntity) {
        multiFileEntities = mutableListOf()
        if (ugcContentEntity.type == TYPE_VIDEO) {
            for (i in ugcContentEntity.articleBodies.indices) {
                val mEntity = UGCMultiFileEntity()
                var mPath = ugcContentEntity.articleBodies[i].context
                if (mPath.contains("$")) {
                    mPath = mPath.substring(mPath.indexOf("$") + 1)
                }
                if (ugcContentEntity.themePicUris.size > i) {
                    mEntity.imageUrl = ugcContentEntity.themePicUris[i]
                } else {
                    mEntity.imageUrl = mPath
                }
                mEntity.localPath = mPath
                mEntity.type = ugcContentEntity.type
                mEntity.srcUri = mPath
                mEntity.mimeType = "video"
                mEntity.type = 1
                // Overwritten on each pass, so the last body's id is the one publish sends back.
                setArticleBodyId(ugcContentEntity.articleBodies[i].articleBodyId)
                multiFileEntities!!.add(mEntity)
            }
        } else {
            for (mPic in ugcContentEntity.themePicUris) {
                val mEntity = UGCMultiFileEntity()
                mEntity.imageUrl = mPic
                mEntity.localPath = mPic
                mEntity.type = ugcContentEntity.type
                mEntity.srcUri = mPic
                mEntity.mimeType = "image"
                mEntity.type = 0
                multiFileEntities!!.add(mEntity)
            }
        }
        refreshPhotos(multiFileEntities)
    }

    private fun refreshPhotos(uploadFileEntity: List<UGCMultiFileEntity>?) {
        photoAdapter!!.setEntities(uploadFileEntity)
    }

    private fun setArticleBodyId(articleBodyId: String) {
        this.articleBodyId = articleBodyId
    }

    private fun getSelectedMedia(): MutableList<UGCMultiFileEntity> {
        return photoAdapter!!.entityList
    }

    /**
     * Appends to the list rather than replacing it. The loading view is dismissed even when the
     * upload returned null.
     */
    private fun addUploadedFile(uploadFileEntity: UGCMultiFileEntity?) {
        if (null == uploadFileEntity) {
            showToast("图片上传失败，请重试！")
        } else {
            uploadFileEntity.type = 1
            multiFileEntities!!.add(uploadFileEntity)
            refreshPhotos(multiFileEntities)
        }
        dismissLoadingDialog()
    }

    override fun showLoadingState(state: Boolean, message: String) {
        // Only a non-empty message is shown, as a toast.
        if (!TextUtils.isEmpty(message)) showToast(message)
    }

    override fun getHostContext(): Context {
        // Throws when the fragment is not attached to a context.
        return context!!
    }

    override fun onCommentSend(event: CommentSendEvent) {}

    override fun showLoadingDialog() {
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.show()
    }

    override fun dismissLoadingDialog() {
        binding.loadingView.dismiss()
        binding.loadingView.visibility = View.GONE
    }

    private fun setDescriptionText(description: String?) {
        binding.contentEdit.setText(description)
    }

    private fun setTitleText(title: String?) {
        //设置标题
        if (!TextUtils.isEmpty(title)) {
            binding.titleEdit.setText(title)
        }
    }

    /**
     * For images, all bodies' texts are joined with no separator into the body field, and
     * articleBodyId ends as the last body's id.
     */
    private fun fillContent(ugcContentEntity: UGCContentEntity) {
        if (contentType == TYPE_VIDEO) {
            setDescriptionText(ugcContentEntity.description)
        } else {
            //显示正文内容
            val stringBuilder = StringBuilder()
            for (articleBodies in ugcContentEntity.articleBodies) {
                stringBuilder.append(articleBodies.context)
                setArticleBodyId(articleBodies.articleBodyId)
            }
            setDescriptionText(stringBuilder.toString())
        }
    }

    private fun trackTopicEvent(
        componentsBean: PageContentEntity.PageComponentsBean,
        contentBean: ContentBean,
        moduleCode: String
    ) {
        val operationClickEvent = AnalyticsEvents.OperationClickEvent()
        operationClickEvent.pageName = "ContentPublish"
        operationClickEvent.operationId = (componentsBean.componentCode)
        operationClickEvent.operationName = (componentsBean.componentName)
        operationClickEvent.operationType = componentsBean.typeName
        operationClickEvent.contentId = contentBean.id
        operationClickEvent.contentName = contentBean.title
        operationClickEvent.linkType = (contentBean.buryingPoit?.linkType)
        operationClickEvent.linkPageName = (contentBean.buryingPoit?.linkPageName)
        // Falls back to 0 when contentBean has no buryingPoit.
        operationClickEvent.priorityNum = (contentBean.buryingPoit?.priorityNum ?: 0)
        operationClickEvent.moduleCode = moduleCode
        operationClickEvent.trackClick()
    }

    private fun trackPublishEvent(
        moduleCode: String,
        elementCode: String,
        contentId: String?,
        contentName: String?
    ) {
        val pageElementClickEvent = AnalyticsEvents.PageElementClickEvent()
        pageElementClickEvent.pageName = "ContentPublish"
        pageElementClickEvent.moduleCode = (moduleCode)
        pageElementClickEvent.elementCode = elementCode
        pageElementClickEvent.contentId = contentId
        pageElementClickEvent.contentName = contentName
        pageElementClickEvent.trackClick()
    }

    private fun showToast(content: String?) {
        // requireActivity throws if the fragment is detached. A finishing or destroyed activity,
        // or blank text, shows no toast.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) return
        if (content != null && !content.isBlank()) {
            ToastUtils.show(content)
        }
    }


    companion object {
        /**
         * The value that contentType is compared with for video. Image posts use 0, as set in
         * onImageUploadSuccess.
         */
        const val TYPE_VIDEO = 2
        const val OPEN_TYPE_CREATE = 0
        const val OPEN_TYPE_EDIT = 1

        /**
         * Arguments are still set, even though empty, so requireArguments in onCreate succeeds and
         * the mode resolves to OPEN_TYPE_CREATE.
         */
        fun newInstance(): UGCReleaseFragment {
            val bundle = Bundle()
            val fragment = UGCReleaseFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            articleId: String?,
            openType: Int,
            item: Serializable?,
            tag: Serializable?
        ): UGCReleaseFragment {
            val bundle = Bundle()
            // A null item or tag is left out of the bundle, so onCreate reads them back as null.
            // articleId is always stored, even when null.
            if (item != null) {
                bundle.putSerializable("item", item)
            }
            if (tag != null) {
                bundle.putSerializable("tag", tag)
            }
            bundle.putString("articleId", articleId)
            bundle.putInt("openType", openType)
            val fragment = UGCReleaseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
