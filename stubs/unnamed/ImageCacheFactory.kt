// Alias layer: two Coil objects that the first commit's ServiceProvider (cases 11 and 17, lambdas R8
// merged into it) creates with no arguments; which Coil classes they were is not known, no member of
// them is called, and nothing calls those cases.
package unnamed

class ResponseCache

class ImageCacheFactory
