/*
 * Shows company email entries in two row layouts, chosen per item by its isEdit flag: a manage row
 * with edit and delete actions, and a check row for picking the default email. Rows change the
 * shared listData in place and report user actions through EmailActionListener. The adapter itself
 * never removes items.
 */
package com.prisavex.fx.activity.idcardocr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.R
import com.prisavex.fx.databinding.ItemEmailCheckLayoutBinding
import com.prisavex.fx.databinding.ItemEmailManageLayoutBinding
import com.prisavex.fx.widget.dialog.FxDialog
import com.prisavex.fx.activity.idcardocr.module.EmailEntity

/**
 * listener and fragmentManager may be null. With a null fragmentManager neither confirmation
 * dialog is shown, so choosing a default and deleting do nothing.
 */
class CompanyEmailAdapter(
    val listData: MutableList<EmailEntity>,
    val listener: EmailActionListener?,
    val fragmentManager: FragmentManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the isEdit value of the last item after toggleAll. With an empty list it keeps its
     * previous value, which starts as false.
     */
    var isAllChecked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1, which getItemViewType gives to items in edit state, gets the manage layout; any
        // other type gets the check layout.
        return if (viewType == 1) {
            ManagerViewHolder(
                ItemEmailManageLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            CheckViewHolder(
                ItemEmailCheckLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int = listData.size

    override fun getItemViewType(position: Int): Int {
        // 编辑状态为Manage，否则为Check
        return if (listData[position].isEdit) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Works out the type again from the same item, so the cast matches the holder that
        // onCreateViewHolder built for it.
        if (getItemViewType(position) == 1) {
            (holder as ManagerViewHolder).bind(listData[position], position)
        } else {
            (holder as CheckViewHolder).bind(listData[position], position)
        }
    }

    /**
     * 切换所有项的管理（编辑）状态
     */
    fun toggleAll(): Boolean {
        // Each item is flipped on its own, so a list with mixed states stays mixed; e.g. [true,
        // false] becomes [false, true] and toggleAll returns true.
        listData.forEach {
            it.isEdit = !it.isEdit // 反转当前状态
            isAllChecked = it.isEdit
        }
        // A full refresh is needed because flipping isEdit changes the view type of every row.
        notifyDataSetChanged() // 通知UI更新
        return isAllChecked // 返回切换后的状态
    }

    /**
     * 选择默认邮箱状态
     */
    inner class CheckViewHolder(private val _binding: ItemEmailCheckLayoutBinding) : RecyclerView.ViewHolder(_binding.root) {
        fun bind(emailEntity: EmailEntity, position: Int) {
            // The default is stored as the int 1; any other value counts as not default.
            val selected = emailEntity.isDefault == 1
            // Resource 0 clears the image, so a recycled row does not keep the previous item's
            // marker.
            _binding.icon.setImageResource(if (selected) R.drawable.bg_money_tab_bg else 0)
            _binding.titleText.text = emailEntity.traderCompanyName
            _binding.subtitleText.text = emailEntity.memberEmail

            // selected and position are captured at bind time, so the callback reports the
            // position the row had when it was last bound.
            _binding.content.setOnClickListener {
                // Clicking the current default row, or any row when there is no fragment manager,
                // does nothing.
                if (!selected && fragmentManager != null) {
                    FxDialog.builder().setTitle(R.string.set_default_email_tips)
                        .setMessage(R.string.set_default_email_content).setEmail(emailEntity.memberEmail)
                        .setCompanyName(emailEntity.traderCompanyName)
                        .setOnConfirmClick {
                            // 通知当前项被设为默认
                            listener?.onEmailChecked(position, true, emailEntity)

                            // 取消其他项的选中状态
                            listData.forEach {
                                // Clearing every item first keeps at most one default in the list.
                                it.isDefault = 0
                            }

                            // 设置当前项为选中状态
                            emailEntity.isDefault = 1

                            // 通知适配器刷新
                            notifyDataSetChanged()
                        }.buildEmail().show(fragmentManager, "email_default")
                }
            }
        }
    }

    /**
     * 删除和编辑状态
     */
    inner class ManagerViewHolder(private val _binding: ItemEmailManageLayoutBinding) : RecyclerView.ViewHolder(_binding.root) {
        fun bind(emailEntity: EmailEntity, position: Int) {
            _binding.firstText.text = emailEntity.traderCompanyName
            _binding.secondText.text = emailEntity.memberEmail

            _binding.fourthText.setOnClickListener {
                if (fragmentManager != null) {
                    FxDialog.Builder().setMessage(R.string.string_delete_item_tips)
                        .setConfirmTxt(R.string.delete).setCancelTxt(R.string.cancel_text)
                        .setHasCancelableBtn(true).setOnConfirmClick {
                            // Only the listener is told; the item stays in listData until the
                            // caller removes it and notifies the adapter.
                            listener?.onEmailDelete(position, emailEntity)
                        }.build().show(fragmentManager, "email_delete_tips")
                }
            }

            // Editing needs no confirmation dialog and works even when fragmentManager is null.
            _binding.thirdText.setOnClickListener {
                listener?.onEmailEdit(position, emailEntity)
            }
        }
    }

    /**
     * Callbacks for row actions; this adapter only ever calls onEmailChecked with checked set to
     * true.
     */
    interface EmailActionListener {
        fun onEmailChecked(position: Int, checked: Boolean, email: EmailEntity)
        fun onEmailEdit(position: Int, email: EmailEntity)
        fun onEmailDelete(position: Int, email: EmailEntity)
    }
}
