package androidx.profileinstaller

/** Start-up initializer that schedules the profile install (K_2 type 8). */
class ProfileInstallerInitializer
