package app.DrateTor.android.network.response.settingsResponse

/*
* Defines types for AwsDirectory
*/
data class AwsDirectory(
  val CountriesFlagUrl: CountriesFlagUrl,
  val CustomCms: CustomCms,
  val Icons: Icons,
  val AppIcon: AppIcon,
  val consent_screen: ConsentScreen? = null,
  val user_profile: ProfileImage? = null,
  val login_screen: LoginScreenImage? = null
)
