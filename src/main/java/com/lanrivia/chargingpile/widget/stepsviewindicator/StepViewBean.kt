package com.lanrivia.chargingpile.widget.stepsviewindicator

/** One step of a vertical step list: its label. */
class StepViewBean(val text: String)
