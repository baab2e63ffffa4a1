/*
 * Shows one member's life circle activities as a paged list, switching between an empty state and
 * the list, and lets users open, delete or add entries. onViewCreated compares the memberId
 * argument with the logged-in user, then loadData attaches observers to an activity-scoped
 * ViewModel and starts a reload, and only after that does initView build the adapter. LiveData
 * delivers only to a started owner, so by the first delivery the adapter exists. Scrolling,
 * pull-to-refresh and the delete dialog all call back into the ViewModel, whose LiveData updates
 * then redraw the view.
 */
package com.prisavex.fx.activity.lifecircle.ui

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prisavex.fx.R
import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.lifecircle.adapter.LifeCircleListDecoration
import com.prisavex.fx.activity.lifecircle.adapter.MyLifeCircleInfoListAdapter
import com.prisavex.fx.activity.lifecircle.model.MyLifeCircleInfo
import com.prisavex.fx.activity.lifecircle.vm.MyLifeCircleInfoListVM
import com.prisavex.fx.activity.ugc.mine.ui.UGCMineActivity
import com.prisavex.fx.app.App
import com.prisavex.fx.base.AccountController
import com.prisavex.fx.base.BaseActivity
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.LayoutMyLifeCircleListFragmentBinding
import org.json.JSONObject
import unnamed.ContentJumpHelper
import unnamed.DeleteDialog
import com.prisavex.fx.util.sensors.SensorsUtils
import unnamed.ToastUtils
import unnamed.WebNavigator

class MyLifeCircleListFragment : BaseFragment(), View.OnClickListener, MyLifeCircleInfoListAdapter.OnLifeCircleInfoClickListener,
    DeleteDialog.Listener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView call
     * returns this same root.
     */
    private val binding: LayoutMyLifeCircleListFragmentBinding by lazy {
        LayoutMyLifeCircleListFragmentBinding.inflate(layoutInflater)
    }

    private var viewModel: MyLifeCircleInfoListVM? = null
    private var deleteDialog: DeleteDialog? = null
    private var adapter: MyLifeCircleInfoListAdapter? = null

    /**
     * Set once per onViewCreated; it picks the empty text, whether the add button shows on an
     * empty list, and is passed to the adapter with each update.
     */
    private var isOwnProfile = false

    companion object {
        /**
         * A null memberId is stored as "", and that value is then compared with the current user's
         * id in onViewCreated.
         */
        fun newInstance(memberId: String?): MyLifeCircleListFragment {
            return MyLifeCircleListFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("memberId", memberId ?: "")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val memberId: String = arguments?.getString("memberId") ?: ""
        // True only when the argument equals AccountController's userId exactly, for example "123"
        // against "123".
        isOwnProfile = (memberId == AccountController.getInstance().userId)
        loadData(memberId)
        initView()
    }

    private fun loadData(memberId: String) {
        // The ViewModel is scoped to the host activity rather than this fragment, so it lives as
        // long as the activity does. Both observers follow this fragment's view lifecycle.
        viewModel = ViewModelProvider(requireActivity())[MyLifeCircleInfoListVM::class.java]
        // Any error closes the progress dialog started by a reload, load-more or delete, and
        // toasts the message with duration 0.
        viewModel?.errorInfo?.observe(viewLifecycleOwner) { errorInfo ->
            hideProgress()
            ToastUtils.show(requireContext(), errorInfo.message, 0)
        }

        viewModel?.myCircleInfoList?.observe(viewLifecycleOwner) { lifeCircleInfoList: ArrayList<MyLifeCircleInfo>? ->
            hideProgress()
            binding.refreshLayout.isRefreshing = false
            // Both null and an empty list take this branch, so the list container becomes
            // INVISIBLE and keeps its space rather than being removed.
            if (lifeCircleInfoList.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.listContainer.visibility = View.INVISIBLE
                // pageLoading works as the add button (see its tag in initView), so only the owner
                // sees it on an empty list.
                if (isOwnProfile) {
                    binding.pageLoading.visibility = View.VISIBLE
                } else {
                    binding.pageLoading.visibility = View.GONE
                }
                if (activity is UGCMineActivity) {
                    (activity as UGCMineActivity).hidePromoteButton()
                }
            } else {
                binding.emptyLayout.visibility = View.INVISIBLE
                binding.listContainer.visibility = View.VISIBLE

                // Nothing is passed to the adapter on an empty result, so it keeps its previous
                // rows while the container stays hidden.
                adapter?.updateList(isOwnProfile, lifeCircleInfoList)
                binding.pageLoading.visibility = View.GONE
                if (activity is UGCMineActivity) {
                    (activity as UGCMineActivity).showPromoteButton()
                }
            }
        }

        // initData must run before reloadData so the ViewModel knows which member to fetch.
        viewModel?.initData(memberId)
        showProgress()
        viewModel?.reloadData()
    }


    private fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)

        binding.emptyText.text = getString(if (isOwnProfile) R.string.my_life_circle_empty_label else R.string.user_life_circle_empty_label)

        // onClick routes by these tags, and both tags lead to the same edit action.
        binding.pageLoading.tag = "promote_button"
        binding.pageLoading.setOnClickListener(this)
        (binding.pageLoadingFooterImg.drawable as AnimationDrawable).start()

        binding.footerLayout.tag = "promote_data_button"
        binding.footerLayout.setOnClickListener(this)
        (binding.footerLoading.drawable as AnimationDrawable).start()

        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        adapter = MyLifeCircleInfoListAdapter(requireContext())
        adapter?.setOnLifeCircleInfoClickListener(this)
        binding.recyclerList.adapter = adapter
        binding.recyclerList.addItemDecoration(LifeCircleListDecoration())
        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (adapter == null) return
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = adapter!!.itemCount
                // With 10 or more rows, loading starts once one of the last three is visible: 20
                // rows trigger at position 17. With fewer rows it waits for the last one: 5 rows
                // trigger at position 4.
                if (itemCount > 0
                    && lastPosition >= (if (itemCount >= 10) itemCount - 3 else itemCount - 1)
                ) {
                    // onScrolled fires many times per gesture, so the progress dialog opens only
                    // when loadMore reports true.
                    if (viewModel!!.loadMore()) {
                        showProgress()
                    }
                }
            }
        })
    }

    private fun showProgress() {
        // Only a BaseActivity host can show the dialog; with any other host, showProgress and
        // hideProgress do nothing.
        if (activity is BaseActivity) {
            (activity as BaseActivity).showProgressDialog()
        }
    }

    private fun hideProgress() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideProgressDialog()
        }
    }


    override fun onClick(v: View?) {
        when (v?.tag) {
            ("promote_data_button"), ("promote_button") -> {
                // The edit screen opens only when checkUser returns true.
                if (App.getInstance().checkUser()) {
                    ContentJumpHelper.openLifeCircleEdit(activity, 600)
                }
            }
        }
    }

    /**
     * The refresh spinner is cleared in the list observer, not here.
     */
    override fun onRefresh() {
        showProgress()
        viewModel?.reloadData()
    }

    /*****************活动主页点击事件******************/

    override fun onPeopleCountClicked(lifeCircleInfo: MyLifeCircleInfo, position: Int) {
        // The click is tracked before navigation, with the adapter position as its rank.
        trackClick("报名列表", lifeCircleInfo, position)
        val intent = Intent(requireContext(), MyLifeCircleApplyListActivity::class.java)
        intent.putExtra("lifeActId", lifeCircleInfo.lifeActId)
        intent.putExtra("title", lifeCircleInfo.title ?: "")
        startActivity(intent)
    }

    override fun onItemClicked(lifeCircleInfo: MyLifeCircleInfo, position: Int) {
        val contentBean = ContentBean()
        contentBean.jumpPath = lifeCircleInfo.linkSrcUri
        contentBean.redirectType = 1
        contentBean.pageTitle = ""
        // Opens the activity's linkSrcUri in a web page, titled with its title.
        WebNavigator.open(requireActivity(), lifeCircleInfo.linkSrcUri, lifeCircleInfo.title)
    }

    override fun onDeleteClicked(lifeCircleInfo: MyLifeCircleInfo, position: Int) {
        trackClick("删除", lifeCircleInfo, position)
        // The dialog is built once and reused; each click only replaces the activity id it will
        // report.
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(requireContext())
            deleteDialog?.setType(1)
            deleteDialog?.setListener(this)
        }
        deleteDialog?.setActivityId(lifeCircleInfo.lifeActId)
        deleteDialog?.show()
    }

    override fun onDeleteResult(result: Any?) {
        deleteDialog?.dismiss()
        // Only a String result is treated as an id and deleted; any other result just closes the
        // dialog.
        if (result is String) {
            viewModel?.let {
                showProgress()
                it.deleteActivity(result)
            }
        }
    }

    /*******************埋点************************/
    private fun trackClick(buttonName: String, item: MyLifeCircleInfo, position: Int) {
        // A failure while building or sending the event is printed and swallowed, so tracking
        // cannot stop the click's own action.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_name", "个人主页")
            jsonObject.put("page_title", "个人主页")
            jsonObject.put("life_circle_activity_id", item.lifeActId)
            // publicShow true is labelled as a public activity, false as a private one.
            jsonObject.put("life_circle_activity_type", if (item.publicShow) "公开活动" else "私密活动")
            jsonObject.put("life_circle_activity_rank", position)
            jsonObject.put("button_name", buttonName)
            jsonObject.put("life_circle_activity_name", item.title)
            jsonObject.put("is_recommend", item.essenced)
            SensorsUtils.trackAppClick("MyLifeCircleActivityClick_TCAPP", jsonObject)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
