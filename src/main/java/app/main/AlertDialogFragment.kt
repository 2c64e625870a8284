/*
 * Shows a non-cancelable alert built from a custom layout. Its title, message and two button
 * labels come from the arguments Bundle, and button clicks go to an optional listener. onCreate
 * copies the four strings into fields, and the framework then calls onCreateDialog, which writes
 * them into the inflated views. The text must therefore be in the arguments before the fragment is
 * created. The listener is a plain property kept outside the arguments, so on an instance the
 * system recreates it is null until set again.
 */
package app.main

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import tv.accedo.ott.flow.tva.quebecor.R

@Instrumented
class AlertDialogFragment : DialogFragment() {

    interface AlertDialogListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    init {
        // The dialog cannot be closed by a back press or an outside touch. The button handlers
        // only call the listener and never dismiss the dialog themselves.
        isCancelable = false
    }

    private var title: String? = null
    private var message: String? = null
    private var negativeText: String? = null
    private var positiveText: String? = null
    var listener: AlertDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("AlertDialogFragment")
        TraceMachine.enterMethod(null, "AlertDialogFragment#onCreate", null)
        super.onCreate(savedInstanceState)
        // A missing key becomes an empty string. With no arguments at all, the fields stay null.
        arguments?.let {
            title = it.getString(EXTRA_TITLE) ?: ""
            message = it.getString(EXTRA_MESSAGE) ?: ""
            negativeText = it.getString(EXTRA_NEGATIVE_TEXT_BUTTON) ?: ""
            positiveText = it.getString(EXTRA_POSITIVE_TEXT_BUTTON) ?: ""
        }
        TraceMachine.exitMethod()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.alert_dialog_fragment, null)

        // The title view keeps its layout visibility unless the title is non-empty. The message
        // and button texts are set even when empty.
        if (!title.isNullOrEmpty()) {
            dialogView.findViewById<TextView>(R.id.titleTextView)!!.text = title
            dialogView.findViewById<TextView>(R.id.titleTextView)!!.visibility = View.VISIBLE
        }
        dialogView.findViewById<TextView>(R.id.messageTextView)!!.text = message
        dialogView.findViewById<Button>(R.id.negativeDialogButton)!!.text = negativeText
        dialogView.findViewById<Button>(R.id.positiveDialogButton)!!.text = positiveText

        dialogView.findViewById<Button>(R.id.negativeDialogButton)!!.setOnClickListener {
            listener?.onNegativeClick()
        }
        dialogView.findViewById<Button>(R.id.positiveDialogButton)!!.setOnClickListener {
            listener?.onPositiveClick()
        }

        // All content comes from the inflated view, so the builder gets no title or buttons of its
        // own.
        val builder = AlertDialog.Builder(activity)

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

    companion object {


        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_NEGATIVE_TEXT_BUTTON = "EXTRA_NEGATIVE_TEXT_BUTTON"
        const val EXTRA_POSITIVE_TEXT_BUTTON = "EXTRA_POSITIVE_TEXT_BUTTON"

    }
}
