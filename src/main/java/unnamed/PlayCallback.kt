package unnamed

/** What a player calls back on; BasePlayer hands out its PlayView as one. */
interface PlayCallback
