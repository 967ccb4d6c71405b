package unnamed

interface KMutableIterator : KMappedMarker
