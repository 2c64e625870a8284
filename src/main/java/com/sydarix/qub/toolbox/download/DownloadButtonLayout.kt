/*
 * Shows a download control whose icon, spinner and enabled flag follow a DownloadState published
 * by an injected DownloadButtonViewModel. bind supplies the lifecycle owner and the configuration,
 * and then the state LiveData is observed. Each update goes through setState, which stores the
 * state and switches the display. Clicks read the stored state to choose which view model action
 * to call. Attaching to the window observes again and notifies the view model; detaching drops the
 * owner's observers first.
 */
package com.sydarix.qub.toolbox.download

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner

import com.sydarix.qub.common.download.dto.DownloadState

import databinding.DownloadButtonLayoutBinding

import downloadbutton.DownloadButtonConfiguration
import downloadbutton.DownloadButtonViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import tv.accedo.ott.flow.tva.quebecor.R

open class DownloadButtonLayout : ConstraintLayout, KoinComponent {
    /**
     * Property initializers run before this body, so loadAttributes can replace the default icons
     * they set.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        attributes = attrs
        LayoutInflater.from(mContext).inflate(R.layout.download_button_layout, this)
        binding = DownloadButtonLayoutBinding.bind(this)
        loadAttributes()
        setOnClickListener { v ->
            onButtonClick(
                v
            )
        }
    }

    private var binding: DownloadButtonLayoutBinding
    private var attributes: AttributeSet? = null
    /**
     * These defaults hold only when no attributes are given; otherwise loadAttributes overwrites
     * both, with null if the XML sets no drawable.
     */
    private var pendingIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_downloaded_circle_outline, null)
    private var doneIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_downloaded, null)
    private var loadingText: String? = ""

    /**
     * Starts as NONE, so a click before any update falls to the branch that starts a download.
     */
    private var state: DownloadState = DownloadState.NONE

    private val viewModelLazy: DownloadButtonViewModel by inject()

    private fun onButtonClick(view: View?) {
        // PENDING and DOWNLOADING go to onDownloadingClick, DOWNLOADED goes to onDownloadedClick,
        // and CANCELING is ignored.
        if (state == DownloadState.PENDING || state == DownloadState.DOWNLOADING) {
            viewModelLazy.onDownloadingClick()
        } else if (state == DownloadState.DOWNLOADED) {
            viewModelLazy.onDownloadedClick()
        } else if (state == DownloadState.CANCELING) {
            // Do nothing
        } else {
            // Shows the spinner and disables the view at once, before the view model reports a new
            // state.
            showDisabledState()
            viewModelLazy.onDownloadClick()
        }
    }

    private var lifecycleOwner: LifecycleOwner? = null

    private fun observeDownloadState() {
        // Nothing is observed until bind has supplied an owner.
        lifecycleOwner?.let { owner ->
            viewModelLazy.downloadState.observe(
                owner
            ) {
                setState(it)
            }
        }

    }

    private fun showProgress() {
        binding.loadingButtonProgressBar.visibility = VISIBLE
        binding.loadingButtonImageView.visibility = GONE
        // Stays enabled so that a click during progress reaches onDownloadingClick.
        isEnabled = true
    }

    private fun showDoneIcon() {
        binding.loadingButtonImageView.setImageDrawable(doneIcon)
        val fixIconPadding = 0
        binding.loadingButtonImageView.setPadding(
            fixIconPadding,
            fixIconPadding, fixIconPadding, fixIconPadding
        )
        binding.loadingButtonProgressBar.visibility = GONE
        binding.loadingButtonImageView.visibility = VISIBLE
        isEnabled = true
    }

    private fun showDefaultIcon() {
        binding.loadingButtonImageView.setImageDrawable(pendingIcon)
        val fixIconPadding = 0
        binding.loadingButtonImageView.setPadding(
            fixIconPadding,
            fixIconPadding, fixIconPadding, fixIconPadding
        )
        binding.loadingButtonProgressBar.visibility = GONE
        binding.loadingButtonImageView.visibility = VISIBLE
        isEnabled = true
    }

    private fun setLoadingButtonText(value: String?) {
        loadingText = value
        // A null value shows an empty label, while loadingText keeps the null.
        binding.loadingButtonTextView.text = if (value != null) value else ""
    }

    private fun setState(state: DownloadState) {
        this.state = state
        // Both progress states share the spinner, CANCELING reuses the disabled look, and any
        // other state shows the pending icon.
        if (state === DownloadState.PENDING) showProgress() else if (state === DownloadState.DOWNLOADING) showProgress()
        else if (state === DownloadState.DOWNLOADED) showDoneIcon() else if (state === DownloadState.CANCELING) showDisabledState() else showDefaultIcon()
    }

    private fun loadAttributes() {
        if (attributes == null) return
        // Styleable indices map 0 to the done icon, 1 to the pending icon and 2 to the label. The
        // TypedArray is recycled after the reads.
        val array = context.obtainStyledAttributes(attributes, com.sydarix.qub.toolbox.R.styleable.DownloadButton)
        pendingIcon = array.getDrawable(1)
        doneIcon = array.getDrawable(0)
        setLoadingButtonText(array.getString(2))
        array.recycle()
    }

    /**
     * Public, so callers can force the disabled spinner outside of state updates.
     */
    fun showDisabledState() {
        binding.loadingButtonProgressBar.visibility = VISIBLE
        binding.loadingButtonImageView.visibility = GONE
        isEnabled = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeDownloadState()
        viewModelLazy.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // removeObservers drops every observer registered with this owner on the LiveData.
        lifecycleOwner?.let { owner ->
            viewModelLazy.downloadState.removeObservers(
                owner
            )
        }
        viewModelLazy.onDetached()
    }

    /**
     * Call this so that state updates reach the view. The owner is stored before observing,
     * because observeDownloadState does nothing without it.
     */
    fun bind(downloadButtonConfiguration: DownloadButtonConfiguration, lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
        observeDownloadState()
        viewModelLazy.configure(downloadButtonConfiguration)
    }

}
