package com.sydarix.qub.toolbox.music.playlist.personal.add

import android.os.Bundle
import android.view.View

import com.sydarix.qub.common.media.dto.MusicSearchResponse

import app.search.placeholder.SearchFragment2

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class SearchAddFragment:SearchFragment2<MusicSearchResponse>() {


    /**
     * Created once per fragment instance, when the fragment is constructed.
     */
    private val searchHelper =
        SectionedRecyclerViewAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rest of the view setup cannot complete and always fails here
        throw NullPointerException()
    }
}
