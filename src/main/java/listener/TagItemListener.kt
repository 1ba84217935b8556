package listener

typealias TagItemListener = app.listeners.TagItemListener
