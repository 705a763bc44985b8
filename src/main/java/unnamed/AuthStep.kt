package unnamed

/** The steps of the sign-in screen. */
enum class AuthStep { LOGIN, REGISTER, VERIFY }
