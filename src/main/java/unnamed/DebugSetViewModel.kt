package unnamed

import com.lanrivia.chargingpile.arch.BaseViewModel

/** DebugSetActivity's view model: the screen only shows stored error info and calls nothing here. */
class DebugSetViewModel : BaseViewModel()
