package com.sydarix.qub.toolbox.analytics

/**
 * The tracking object sent as JSON with the sign-in request: the app's name and version, and the
 * analytics user id.
 */
data class SegmentTrackingObject(val app: App, val user: User)

data class App(val name: String, val version: String)

data class User(val userId: String)
