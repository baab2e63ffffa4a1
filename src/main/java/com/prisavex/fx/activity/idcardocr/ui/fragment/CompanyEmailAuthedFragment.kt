/*
 * A fragment that inflates its view through view binding and hands the root to BaseFragment's
 * createContentView. It shares MemberProfileModel with the host activity. It clears the binding
 * when its view is destroyed. Its only listener is on textView.
 */
package com.prisavex.fx.activity.idcardocr.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.prisavex.fx.activity.idcardocr.vm.MemberProfileModel
import com.prisavex.fx.base.BaseFragment
import com.prisavex.fx.databinding.CompanyEmailAuthedFragmentFragmentBinding

class CompanyEmailAuthedFragment : BaseFragment() {
    private var _binding: CompanyEmailAuthedFragmentFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels gives the same instance to every fragment of the host activity.
     */
    private val viewModel: MemberProfileModel by activityViewModels()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CompanyEmailAuthedFragmentFragmentBinding.inflate(inflater, container, false)
        // The view returned by createContentView, not the bare binding root, becomes this
        // fragment's view.
        return createContentView(inflater, container, savedInstanceState, binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.setOnClickListener {

        }
    }


}
