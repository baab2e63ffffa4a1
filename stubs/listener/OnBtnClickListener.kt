// Stand-in for UpdateAppUtils' button listener (not on Maven Central): returning true stops the
// dialog's own handling of the click.
package listener

interface OnBtnClickListener {
    fun onClick(): Boolean
}
