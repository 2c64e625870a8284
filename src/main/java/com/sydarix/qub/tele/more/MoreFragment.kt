/*
 * Shows a screen whose header title and embedded child fragment depend on the family type held by
 * a FamilyViewModel. On view creation it reads the current type, sets the header and loads content
 * into the frame if the frame is empty. It then observes the type so that later changes update the
 * header and replace the child. The back and retry buttons navigate to the TELE main and TELE
 * schedule destinations, and toolbar back is forwarded to the hosting MoreListener.
 */
package com.sydarix.qub.tele.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.BaseFragment
import com.sydarix.qub.toolbox.channel.ChannelDetailsFragment
import com.sydarix.qub.toolbox.page.PageFragment
import com.sydarix.qub.toolbox.schedule.ScheduleFragment
import tv.accedo.ott.flow.tva.quebecor.R
import databinding.FragmentMoreBinding
import family.FamilyViewModel
import listeners.MoreListener
import toolbar.ToolbarBackHandler
import navigation.MainNavigation
import navigation.ScheduleNavigation
import org.koin.android.ext.android.getKoin

class MoreFragment : BaseFragment(), ToolbarBackHandler {
    private var binding: FragmentMoreBinding? = null
    private var listener: MoreListener? = null
    /**
     * Fetched from Koin on first access and then reused for the fragment's lifetime.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<FamilyViewModel>() }
    /**
     * Defaults to EMISSIONS until syncFamilyType reads the view model's current type in
     * onViewCreated.
     */
    private var familyType: FamilyTypeEnum = FamilyTypeEnum.EMISSIONS

    private val backClickListener = View.OnClickListener { onActionBarClick(it) }
    private val retryClickListener = View.OnClickListener { onRetryClick(it) }

    override fun onToolbarBack() {
        listener?.onBackRequested()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement MoreListener; toolbar back then does nothing.
        listener = context as? MoreListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentMoreBinding.inflate(inflater, container, false).also { _binding ->
            binding = _binding


            // Each button is optional in the binding, so a missing one is simply skipped.
            _binding.actionBar.backButton?.setOnClickListener(backClickListener)
            binding?.actionBar?.retryButton?.setOnClickListener(retryClickListener)
        }.root

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept alive; later binding calls become
        // no-ops through the safe calls.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type must be synced before the header and content read it, and observation starts
        // last.
        syncFamilyType()
        updateHeader()
        loadContent()
        observeFamilyType()
    }

    // -- sync family type --

    private fun syncFamilyType() {
        familyType = viewModel.currentFamilyType()
    }

    // -- header --

    private fun updateHeader() {
        // EMISSIONS and any type not listed fall back to the shows title.
        val title = when (familyType) {
            FamilyTypeEnum.FILMS -> getString(R.string.more_menu_films)
            FamilyTypeEnum.SPORTS -> getString(R.string.more_menu_sports)
            FamilyTypeEnum.HORAIRE -> getString(R.string.more_menu_horaire)
            else -> getString(R.string.more_menu_emissions)
        }
        binding?.actionBar?.title?.text = title
        binding?.actionBar?.header?.visibility = View.VISIBLE
    }

    // -- content fragment --

    private fun createContentFragment(): Fragment? {
        val content = viewModel.contentFor(familyType)
        return when (familyType) {
            FamilyTypeEnum.EMISSIONS, FamilyTypeEnum.FILMS ->
                PageFragment.newInstance(content?.pageUrl, content?.pageTitle)
            FamilyTypeEnum.SPORTS ->
                ChannelDetailsFragment.newInstance(content?.pageUrl)
            // HORAIRE always shows the TELE schedule and ignores its content entry; types without
            // a case produce no child, so nothing is loaded.
            FamilyTypeEnum.HORAIRE -> ScheduleFragment.newInstance(FamilyTypeEnum.TELE)
            else -> null
        }
    }

    private fun loadContent(changed: Boolean = false) {
        // The child fragment manager restores the previous child when the view is recreated, so
        // the child is only replaced when the frame is empty or the type really changed.
        if (childFragmentManager.findFragmentById(R.id.fragmentFrameLayout) == null || changed) {
            createContentFragment()?.let { fragment ->
                childFragmentManager.beginTransaction().run {
                    replace(R.id.fragmentFrameLayout, fragment, null)
                    commit()
                }
            }
        }
    }

    // -- reactive family type changes --

    private fun observeFamilyType() {
        viewModel.familyTypeLiveData().observe(viewLifecycleOwner) { newType ->
            val changed = familyType != newType
            familyType = newType
            updateHeader()
            loadContent(changed)
        }
    }

    // -- navigate to another family --

    private fun onActionBarClick(view: View) {
        navigateToTeleMain()
    }

    private fun navigateToTeleMain() {
        val action = MainNavigation.directionsFor(FamilyTypeEnum.TELE)
        findNavController().navigate(action)
    }

    private fun onRetryClick(view: View) {
        navigateToTeleSchedule()
    }

    private fun navigateToTeleSchedule() {
        val action = ScheduleNavigation.directionsFor(FamilyTypeEnum.TELE)
        findNavController().navigate(action)
    }

}
