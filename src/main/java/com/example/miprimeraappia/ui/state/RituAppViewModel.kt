package com.example.miprimeraappia.ui.state

/**
 * Gift polling runs every 20 seconds.
 */
private const val GIFT_POLL_INTERVAL_MS = 20_000L

/**
 * Upper limit on gift message length.
 */
private const val GiftMessageMax = 80
