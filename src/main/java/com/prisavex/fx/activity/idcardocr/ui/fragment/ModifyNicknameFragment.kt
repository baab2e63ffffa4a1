/*
 * Lets the user edit their nickname and submit it. The edit box is filled from the user data in
 * the activity-scoped MemberProfileModel, and every edit is copied into that model's nickName. The
 * confirm action and the keyboard's done key both read the copied value, check it, send it through
 * UpdateMemberInfoPresenter, write it back into the shared user data and leave the screen. System
 * back and the title back button go to the same destination.
 */
package com.prisavex.fx.activity.idcardocr.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FragmentModifyNicknameBinding
import java.util.HashMap
import unnamed.AnalyticsEvents
import unnamed.NicknameChecker
import com.prisavex.fx.activity.idcardocr.presenter.UpdateMemberInfoPresenter
import unnamed.ResultListener
import unnamed.ToastUtils

class ModifyNicknameFragment : BaseFragment(), ResultListener {

    /**
     * Scoped to the activity, so the user data and the nickName typed here are seen by other
     * fragments of the same activity.
     */
    private val profileViewModel: MemberProfileModel by activityViewModels()
    private var _binding: FragmentModifyNicknameBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated, which submitNickname relies on through its !!.
     */
    private var presenter: UpdateMemberInfoPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentModifyNicknameBinding.inflate(inflater, container, false)
        return createContentView(inflater, container, savedInstanceState, binding.root)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, the box is refilled with the stored nickname, so an
        // unsubmitted edit is discarded.
        if (!isHidden) {
            profileViewModel.userData.value?.memberinfo?.namech?.apply {
                binding.etNickname.setText(this)
                // Puts the cursor after the last character, for example at 4 for a four-letter
                // name.
                binding.etNickname.setSelection(length)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle2("修改昵称", true)
        showTip("确定")
        presenter = UpdateMemberInfoPresenter(null)
        profileViewModel.userData.observe(viewLifecycleOwner) {
            binding.etNickname.setText(it.memberinfo.namech)
            // The cursor is only moved when a nickname exists; a null name is not given a
            // selection.
            it.memberinfo.namech?.length?.let { length ->
                binding.etNickname.setSelection(length)
            }
        }
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Null and empty text are both stored as "", so onActionClick treats them the same.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    profileViewModel.setNickName("")
                } else {
                    profileViewModel.setNickName(s.toString())
                }
            }
        })
        binding.etNickname.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onActionClick()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        binding.etNickname.requestFocus()
        binding.etNickname.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etNickname.setImeActionLabel("完成", EditorInfo.IME_ACTION_DONE)

        // 添加 OnBackPressedCallback
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClick()
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not pile up when the fragment is shown again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun submitNickname(nickname: String?) {
        val request = HashMap<String, String>()
        // A null nickname sends no request.
        nickname?.apply {
            request["namech"] = nickname
            presenter!!.doModifyUserData(request, requireActivity())
        }
    }

    override fun onBackClick() {
        super.onBackClick()
        findNavController().navigate(R.id.action_modify_nickname_fragment_to_my_fragment)
    }

    override fun onActionClick() {
        super.onActionClick()
        // Empty input shows a prompt and stops here.
        if (profileViewModel.nickName.value.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.pls_input_nickname))
            return
        } else if (TextUtils.equals(
                profileViewModel.nickName.value,
                profileViewModel.userData.value?.namech
            )
        ) {
            // An unchanged name (compared with the user data's namech) just leaves the screen
            // without sending anything.
            onBackClick()
            return
        }
        // A name NicknameChecker rejects shows the format tip and keeps the user on the screen.
        if (NicknameChecker.isValid(profileViewModel.nickName.value)) {
            val userInfo = profileViewModel.userData.value
            // The new name is written straight into the shared user object, so other observers see
            // it before the server has replied.
            userInfo?.memberinfo?.namech = profileViewModel.nickName.value
            submitNickname(userInfo?.memberinfo?.namech)
            // The model is updated right after the request is issued, not from onResult, which
            // does nothing.
            profileViewModel.setUser(userInfo)
            profileViewModel.setModifyNick(false)
            AnalyticsEvents.PageElementClickEvent().apply {
                pageName = this@ModifyNicknameFragment.getScreenName()
                moduleCode = "ModifyNickname_Top"
                elementCode = "SubmitInfo"
            }.trackClick()
            onBackClick()
        } else {
            ToastUtils.show(getString(R.string.nickname_input_tip))
        }
    }

    override fun onResult(resultCode: Any?) {

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    override fun getScreenName(): String {
        return "ModifyNickname"
    }
}
