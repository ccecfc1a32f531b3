package app.base

typealias BorderSpec = app.ui.button.ButtonBorder
