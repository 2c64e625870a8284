/*
 * Shows an artist page: a toolbar title, an optional restricted-content banner, a list of
 * carousels and an overflow menu with sharing. onViewCreated reads the slug and ids from the
 * navigation arguments and builds the carousel RecyclerView with its adapter. It then registers
 * LiveData observers on ArtistViewModel, bound to the view lifecycle. Last, it launches
 * fetchArtist in the view model's scope, and the results come back through those observers. The
 * lateinit id and name fields are set only when arguments exist, yet they are read unconditionally
 * later, so the fragment must be opened with arguments.
 */
package com.sydarix.qub.toolbox.music.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mapper.observeLoading
import app.main.ToolbarFragment
import app.library.actions.PlaylistMenuFragment
import app.home.carousel.CarouselAdapter
import app.artist.ArtistCarouselsObserver
import app.artist.ArtistEventObserver
import app.artist.ArtistFragmentArgs
import app.artist.ArtistSeeAllNavigator
import app.artist.ArtistShareAction
import app.artist.ArtistViewModel
import app.artist.fetchArtist
import app.multicontent.navigation.MultiContentClickDispatcher
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.toolbox.music.view.MusicRestrictedContentView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R
import unnamed.ArtistObserver

class ArtistFragment : ToolbarFragment() {

    val viewModel: ArtistViewModel by viewModel()
    /**
     * Resolved lazily through Koin; the PlaybackViewModel is only obtained when value is read
     * while building the click dispatcher.
     */
    private val settingsViewModelLazy = inject<PlaybackViewModel>()
    private lateinit var artistSlug: String
    private lateinit var artistIdPfu: String
    private lateinit var artistIdQobuz: String
    lateinit var artistName: String
    lateinit var carouselsAdapter: CarouselAdapter


    //Menu item
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The more menu is inflated only when the music artist flag is on, so menu_more can't be
        // selected otherwise.
        if (viewModel.isMusicArtistFlagEnabled) {
            inflater.inflate(R.menu.menu_more, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_more -> {
                // A null sharableLive value is treated as not sharable.
                val sharable = viewModel.sharableLive.value ?: false
                // Opens the shared playlist menu for a QBZ_ARTIST item, with ArtistShareAction
                // bound to this fragment passed in as its action.
                showMoreMenu(
                    PlaylistMenuFragment(
                        false, null, null, MediaTypeEnum.QBZ_ARTIST, sharable,
                        false, false, false, false,
                        ArtistShareAction(this), 6
                    )
                )
                // Returning true marks the item as handled, so it is not passed on to the
                // superclass.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_artist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // ArgsParser.parse runs once per field; when the name is absent it falls back to an empty
        // string.
        arguments?.let {
            artistSlug = ArtistFragmentArgs.ArgsParser.parse(it).artistSlug
            artistIdPfu = ArtistFragmentArgs.ArgsParser.parse(it).artistId
            artistIdQobuz = ArtistFragmentArgs.ArgsParser.parse(it).artistIdQobuz
            artistName = ArtistFragmentArgs.ArgsParser.parse(it).artistName ?: ""

            //Set restricted Content View
            requireView().findViewById<MusicRestrictedContentView>(R.id.restrictedContentView)!!.slug = artistSlug
        }

        // Reads the lateinit artistName, which is assigned only inside the arguments block above.
        artistName.let { setToolbarTitle(it) }

        // The banner is made visible only when this flag is on; otherwise it keeps the visibility
        // set in the layout.
        if (viewModel.isRestrictedContentMessageEnabled) {
            requireView().findViewById<ViewGroup>(R.id.restrictedContentView)!!.visibility =
                View.VISIBLE
        }

        //Setup carousel recycler view
        requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView)!!.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView)!!.layoutManager = LinearLayoutManager(context)

        // Item clicks in the carousels are routed through this dispatcher, which gets the nav
        // controller, the injected PlaybackViewModel and a content tracking source.
        val carouselsClickDispatcher = MultiContentClickDispatcher(
            context,
            NavHostFragment.findNavController(this),
            settingsViewModelLazy.value,
            TrackingSourceType.SOURCE_TYPE_CONTENT
        )

        carouselsAdapter = CarouselAdapter(
            null, carouselsClickDispatcher,
            null, true, 5
        )

        requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView)!!
            .adapter = carouselsAdapter

        // Item clicks go to the dispatcher passed to the constructor; see-all clicks go to
        // ArtistSeeAllNavigator.
        carouselsAdapter.callback = ArtistSeeAllNavigator(this)

        //States LiveData observers
        viewModel.imageUrlLive.observe(
            viewLifecycleOwner,ArtistObserver<String>(initialFlag,this))
        // Each ArtistObserver gets a distinct int: initialFlag (0) for the image, 1 for the name
        // and 2 for the biography.
        viewModel.nameLive.observe(
            viewLifecycleOwner,ArtistObserver<String>(1,this))
        viewModel.biographyLive.observe(
            viewLifecycleOwner,ArtistObserver<String>(2,this))
        viewModel.associatedContentLive.observe(
            viewLifecycleOwner,ArtistCarouselsObserver(this))

        //Bind Progress bar layout
        observeLoading(
            viewLifecycleOwner,
            viewModel,
            requireView().findViewById(R.id.artistProgressBarLayout)!!
        )

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed even
        // though the view model survives.
        viewModel.versionStatusLiveData.observe(
            viewLifecycleOwner,ArtistEventObserver(this))

        //Loading
        viewModel.versionStatusLoadedLiveData.value = true

        //Fetch Artist
        viewModel.viewModelScope
            .launch {
                // The coroutine runs in viewModelScope, not the view's scope, so destroying the
                // view does not cancel it. Its results reach the screen only through the observers
                // registered above.
                viewModel.fetchArtist(
                    artistIdPfu,
                    artistIdQobuz,
                    artistSlug
                )
            }

    }

    companion object {
        /**
         * Passed as the first ArtistObserver's int, the one observing imageUrlLive.
         */
        const val initialFlag = 0
    }

}
