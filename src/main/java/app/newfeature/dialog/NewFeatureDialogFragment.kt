/*
 * Shows a popup that cannot be cancelled, built from a custom layout with a title, a subtitle, a
 * message, a Lottie animation and one button that dismisses it. The texts arrive as string
 * arguments, which onCreate reads into the mutable fields. Later the framework calls
 * onCreateDialog, which copies those fields into the inflated views and wraps the views in an
 * AlertDialog.
 */
package app.newfeature.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import tv.accedo.ott.flow.tva.quebecor.R

class NewFeatureDialogFragment(
) : DialogFragment() {
    /**
     * Each field defaults to an empty string, so a missing argument or an absent bundle leaves the
     * matching view blank rather than null.
     */
    var title = ""
    var animationPath = ""
    var subTitle = ""
    var message = ""
    var positiveButtonText = ""

    init {
        // Blocks dismissal by back press or by a touch outside, so the button is the only way to
        // close the dialog.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments survive recreation, so the fields are refilled from them each time onCreate
        // runs.
        arguments?.let {
            title = it.getString("EXTRA_TITLE", "")
            animationPath = it.getString("EXTRA_IMAGE", "")
            subTitle = it.getString("EXTRA_SUB_TITLE", "")
            message = it.getString("EXTRA_MESSAGE", "")
            positiveButtonText = it.getString("EXTRA_POSITIVE_TEXT_BUTTON", "")
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.new_feature_dialog_fragment, null)

        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = title

        val subTitleTextView = dialogView.findViewById<TextView>(R.id.subTitleTextView)
        subTitleTextView.text = subTitle

        val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
        messageTextView.text = message

        // The string is handed to Lottie's setAnimation as an asset name.
        dialogView.findViewById<LottieAnimationView>(R.id.popupLottieAnimationView).setAnimation(animationPath)

        dialogView.findViewById<Button>(R.id.cancelDialogButton).text = positiveButtonText

        dialogView.findViewById<Button>(R.id.cancelDialogButton).setOnClickListener {
            dismiss()
        }

        val builder = AlertDialog.Builder(activity, R.style.PopupDialog)
        builder.setView(dialogView)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
