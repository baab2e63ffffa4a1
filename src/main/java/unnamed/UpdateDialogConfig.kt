package unnamed

/**
 * Type of UpdateAppManager.updateDialog, the update dialog's own settings; nothing in the app sets
 * or reads it.
 */
interface UpdateDialogConfig
