/*
 * Binds one member-info layout, sets its fixed row labels once the view exists, then keeps the
 * values on the right in step with two LiveData streams from the shared activity model: user data
 * and trader member info. Each shown value prefers the nested memberinfo field and falls back to
 * the top-level user field. The binding lives only between onCreateView and onDestroyView. The
 * click handlers sit on the value views, not on the labels.
 */
package com.prisavex.fx.activity.idcardocr.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.ui.IDCardOCRActivity
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.ItemPersonalInfoMemberLayoutBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 我的信息：the start page of MineInfoActivity's graph. It shows the member from the activity-scoped
 * MemberProfileModel (avatar, nickname, gender, real-name state, level) and the template company
 * e-mail; the nickname row opens the nickname page, the real-name row the ID-card check, and the
 * e-mail row the company e-mail list (which can add one).
 */
class PersonalInformationFragment : BaseFragment() {

    /**
     * Nullable so it can be dropped in onDestroyView while the fragment instance itself survives
     * on the back stack.
     */
    private var infoBinding: ItemPersonalInfoMemberLayoutBinding? = null
    private val viewModel: MemberProfileModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.item_personal_info_member_layout, container, false)
        infoBinding = ItemPersonalInfoMemberLayoutBinding.bind(view)
        return createContentView(inflater, container, savedInstanceState, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle2("我的信息", true)
        hideTipView()
        // Returns early if the view is already gone, so nothing below touches a destroyed binding.
        val info = infoBinding ?: return
        info.titleName.text = "昵称"
        info.sexName.text = "性别"
        info.idCardName.text = "实名认证"
        info.wxStatusName.text = "企业邮箱"
        info.cardLevel.text = "会员等级"

        // Bound to viewLifecycleOwner, so each re-created view registers fresh observers and the
        // old ones stop with the old view.
        viewModel.userData.observe(viewLifecycleOwner) { user ->
            val member = user?.memberinfo
            info.titleDes.text = member?.namech ?: user?.namech
            // Gender 1 gives 男 and 2 gives 女; null, 0 or any other code shows 未设置.
            info.sexDes.text = when (member?.gender ?: user?.gender) {
                1 -> "男"
                2 -> "女"
                else -> "未设置"
            }
            // Compared with true so that a null user or a null flag reads as 未认证.
            info.idCardDes.text = if (user?.isRealName == true) "已认证" else "未认证"
            info.memberLevel.text = user?.levelName
            Glide.with(this).load(member?.iconurl ?: user?.iconurl)
                .placeholder(R.drawable.default_avatar).into(info.userImage)
        }
        // A null trader and a null e-mail both show 未认证.
        viewModel.traderMemberInfoEntity.observe(viewLifecycleOwner) { trader ->
            info.wxStatusDes.text = trader?.memberEmail ?: "未认证"
        }

        info.titleDes.setOnClickListener {
            findNavController().navigate(R.id.action_personalInformationFragment_to_modifyNicknameFragment)
        }
        info.idCardDes.setOnClickListener {
            startActivity(Intent(requireContext(), IDCardOCRActivity::class.java))
        }
        info.wxStatusDes.setOnClickListener {
            findNavController().navigate(R.id.action_personalInformationFragment_to_companyEmailListFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        infoBinding = null
    }

    override fun getScreenName(): String = "MyInfo"
}
