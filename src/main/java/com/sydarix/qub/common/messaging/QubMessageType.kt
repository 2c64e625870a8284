package com.sydarix.qub.common.messaging

/**
 * Type d'affichage du message (toast, snackbar, etc.)
 */
enum class QubMessageType {
    TOAST,
    SNACKBAR,
    DIALOG,
}
