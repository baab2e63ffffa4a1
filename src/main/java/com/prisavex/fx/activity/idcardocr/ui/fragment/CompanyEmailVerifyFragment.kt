/*
 * Lets the user enter a company email, checks it locally and asks EmailVerifyPresenter to send a
 * verification request; the fragment is also that presenter's IEmailVerifyView callback target.
 * Every edit is mirrored into the shared MemberProfileModel.email, and validation and submission
 * read that model value rather than the input field. Errors are shown by making the divider
 * visible and writing the message into sendCodeButton. On success both are hidden and a dialog
 * appears whose confirm button finishes the activity. A fragment built through newInstance runs in
 * add mode, where back finishes the activity instead of returning to the email display screen.
 */
package com.prisavex.fx.activity.idcardocr.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.app.App
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FragmentEmailVerificationBinding
import com.prisavex.fx.widget.dialog.FxDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.jvm.JvmStatic
import unnamed.AppUtils
import com.prisavex.fx.activity.idcardocr.module.TraderMemberInfoEntity
import com.prisavex.fx.activity.idcardocr.presenter.EmailVerifyPresenter
import com.prisavex.fx.activity.idcardocr.view.IEmailVerifyView
import unnamed.ValidateUtils

class CompanyEmailVerifyFragment : BaseFragment(), IEmailVerifyView {
    private var _binding: FragmentEmailVerificationBinding? = null
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<MemberProfileModel>()

    private var verifier: EmailVerifyPresenter? = null
    /**
     * Read from the isAdd argument in onCreate and false by default. newInstance sets it to true,
     * which makes onBackClick close the activity rather than navigate.
     */
    private var addMode: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): CompanyEmailVerifyFragment {
            val fragment = CompanyEmailVerifyFragment()
            val args = Bundle()
            args.putBoolean("isAdd", true)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onBackClick() {
        super.onBackClick()
        if (addMode) {
            activity?.finish()
            return
        }
        findNavController().navigate(R.id.action_editCompanyEmailFragment_to_emailShowFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
            addMode = it.getBoolean("isAdd", false)
        }


        // This callback lives for the fragment's lifecycle and the one added in onViewCreated
        // lives for the view's. The dispatcher runs the most recently added enabled callback, so
        // either way a back press ends in onBackClick.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)
        return createContentView(inflater, container, savedInstanceState, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle2("企业邮箱", true)
        hideTipView()

        // Recreated each time the view is created. Submission reaches it through a safe call, so a
        // click before it exists sends nothing.
        verifier = EmailVerifyPresenter(this)

        viewModel.currentEmailEntity.observe(viewLifecycleOwner) {
            if (it != null) {
                val email = it.memberEmail ?: return@observe
                fillEmail(email)
            }
        }
        binding.emailInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps viewModel.email equal to the field text. Null or empty text is stored as an
            // empty string, which validateEmail then reports with the empty message.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    viewModel.setEmail("")
                } else {
                    viewModel.setEmail(s.toString())
                }
            }
        })

        // Sets the keyboard action key to done so that onEditorAction receives IME_ACTION_DONE and
        // runs validation.
        binding.emailInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.emailInput.setImeActionLabel("完成",EditorInfo.IME_ACTION_DONE);
        binding.titleText.setOnClickListener {
            onSubmitClick(it)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClick()
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Validates on the "done" action; any other action is consumed.
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false after validation lets the widget's default handling of the done action
        // continue.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateEmail()
            return false
        }
        return true
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // The rapid-click check runs first, so a repeated tap skips both validation and the
        // request. The tracking call below runs on every click either way.
        if (!AppUtils.isRapidClick() && validateEmail()) {
            // Request parameters for sending the verification mail
            val map = HashMap<String, Any?>()
            // Taken from the model, which the text watcher keeps equal to the field's text.
            map["memberEmail"] = viewModel.email.value
            map["appKey"] = "APP_TC"
            map["appChannel"] = App.appChannel
            verifier?.emailAuth(map)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun validateEmail(): Boolean {
        // Empty is checked before format so that an empty field gets its own message rather than
        // the invalid one.
        if (viewModel.email.value.isNullOrEmpty()) {
            binding.divider.visibility = View.VISIBLE
            binding.sendCodeButton.visibility = View.VISIBLE
            // Message for an empty email
            binding.sendCodeButton.setText(R.string.company_email_empty)
            return false
        }
        // Comparing with true treats a null result from isEmail the same as an invalid address.
        if (ValidateUtils.isEmail(viewModel.email.value) == true) {
            return true
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.sendCodeButton.visibility = View.VISIBLE
            // Message for an invalid email
            binding.sendCodeButton.setText(R.string.company_email_invalid)
            return false
        }
    }

    override fun emailVerifyAuthResult(data: Any?) {
        // A successful request clears any earlier error row before the finish dialog is shown.
        binding.divider.visibility = View.GONE
        binding.sendCodeButton.visibility = View.GONE
        showFinishDialog()
    }

    override fun emailVerifyAuthErrorResult(msg: String) {
        binding.divider.visibility = View.VISIBLE
        binding.sendCodeButton.visibility = View.VISIBLE
        // The presenter's message replaces any local validation text in the same view.
        msg?.let { binding.sendCodeButton.text = msg }
    }

    override fun onResultTraderMemberInfo(traderMemberInfoEntity: TraderMemberInfoEntity?) {}

    override fun showProgressDialog() = showLoadingDialog()

    override fun dismissProgressDialog() = dismissLoadingDialog()

    override fun getViewRealContext(): Context = requireContext()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Clearing the field fires the watcher, which sets viewModel.email to an empty string.
            // fillEmail then restores the stored email, if there is one, so unsaved edits are
            // discarded.
            binding.emailInput.setText(null)
            fillEmail(viewModel.currentEmailEntity.value?.memberEmail)
        }
    }

    private fun fillEmail(email: String?) {
        // A null or empty email leaves the field as it is, but the error row is still hidden
        // below.
        if (!email.isNullOrEmpty()) {
            binding.emailInput.setText(email)
            // Places the cursor after the last character; for example, a 12-character email gets
            // selection index 12.
            binding.emailInput.setSelection(email?.length ?: 0)
            binding.emailInput.requestFocus()
        }
        binding.divider.visibility = View.GONE
        binding.sendCodeButton.visibility = View.GONE
    }

    private fun showFinishDialog() {
        // Confirm handler for the success dialog. It closes the host activity, ending the flow
        // after the verification request succeeds.
        class ConfirmFinishAction : Function0<Unit> {
            override fun invoke() {
                activity?.finish()
            }
        }

        val dialog = FxDialog.Builder()
            .setMessage(R.string.company_email_verify_success)
            .setConfirmTxt(R.string.confirm)
            .setOnConfirmClick(ConfirmFinishAction())
            .build()
        dialog.show(childFragmentManager, "showEmailVerifyDialog")
    }
}
