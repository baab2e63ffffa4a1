/*
 * Displays the member's current company email, taken from the activity-scoped MemberProfileModel,
 * and handles navigation. The back action, including the system back press, navigates to the more
 * destination, and the action click opens the edit fragment. The email text updates whenever the
 * model's currentEmailEntity changes while the view exists.
 */
package com.prisavex.fx.activity.idcardocr.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisavex.fx.R
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.FragmentModifyEmailBinding

class CompanyEmailShowFragment : BaseFragment() {
    private var _binding: FragmentModifyEmailBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment and the verify fragment observe the same
     * currentEmailEntity and email values.
     */
    private val viewModel by activityViewModels<MemberProfileModel>()

    companion object {}

    override fun onBackClick() {
        super.onBackClick()
        findNavController().navigate(R.id.navigation_more)
    }

    override fun onActionClick() {
        super.onActionClick()
        findNavController().navigate(R.id.action_editCompanyEmailFragment)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentModifyEmailBinding.inflate(inflater, container, false)
        return createContentView(inflater, container, savedInstanceState, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle2("企业邮箱", true)
        showTip("修改")
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. A null
        // entity or a null memberEmail leaves the previously shown text unchanged.
        viewModel.currentEmailEntity.observe(viewLifecycleOwner) {
            if (it != null) {
                val email = it.memberEmail ?: return@observe
                binding.tvEmail.setText(email)
            }
        }
        // Registered for the view's lifecycle so that a system back press runs the same navigation
        // as the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClick()
                }
            })
    }
}
