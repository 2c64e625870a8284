/*
 * Callback told after a region has been picked and saved.
 */
package region

interface UserRegionDialogListener {
    fun onConfirm()
}
