@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.SettingsStore

// Shared body of several composable content blocks; caseIndex selects which one runs.
class ComposeContentLambda(
	val caseIndex: Int,
	val capturedFirst: Any?,
	val capturedSecond: Any?
) : Action3 {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		return when (caseIndex) {
			0 -> {
				val route = capturedFirst as String?
				val navController = capturedSecond as NavHostState
				val nBScope = p1 as RowItemScope
				val composer = p2 as Composer
				var intValue = p3 as Int
				// If the caller left bits 1–2 unset, ask the composer about nBScope and record 4
				// for changed or 2 for unchanged, so the skip test below can decide.
				if ((intValue and 6) == 0) {
					intValue = intValue or (if (composer.changed(nBScope)) 4 else 2)
				}
				// Skip only when the masked flags equal 18 (nBScope known unchanged and no forced
				// run) and the composer allows skipping; otherwise the whole body runs.
				if ((intValue and 19) != 18 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-542343304, intValue, -1,
							"io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous> (BanWatchNav.kt:53)"
						)
					}
					for (item in listOf(
						NavTabs.firstTab,
						NavTabs.addTab,
						NavTabs.thirdTab,
						NavTabs.fourthTab,
						NavTabs.fifthTab
					)) {
						// The add tab also stays selected for any route that StringChecks.matches
						// against "add". A null route never takes this second path.
						val selected = route == item.route ||
								(item == NavTabs.addTab && route != null && StringChecks.matches(route, "add", false))
						val changed = composer.changedInstance(navController) or composer.changed(item)
						var rememberedValue = composer.rememberedValue()
						// Rebuild the click handler only when navController or item changes;
						// otherwise the remembered one is reused across recompositions.
						if (changed || rememberedValue == Composer.Empty) {
							rememberedValue = ClickLambda(1, navController, item)
							composer.updateRememberedValue(rememberedValue)
						}
						val lambda = ComposableLambdaKt.rememberComposableLambda(
							-253500524, true,
							TabContent(item, 0), composer, 54
						)
						val lambda1 = ComposableLambdaKt.rememberComposableLambda(
							347589143, true,
							TabContent(item, 1), composer, 54
						)
						// Overrides: selected icon and text use accent, the indicator uses accent
						// at 15% alpha, unselected icon and text use AppColors.inactive, and
						// disabled ones use ColorOps.unspecified.
						val unselectedLabel = AppColors.accent
						val alphaMultiplyBrush = ColorOps.withAlpha(0.15F, unselectedLabel)
						val indicatorColor = AppColors.inactive
						val unselectedIconColor = ColorOps.unspecified
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(
								-1618564327, 28086, -1,
								"androidx.compose.material3.NavigationBarItemDefaults.colors (NavigationBar.kt:336)"
							)
						}
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(
								-561618718, 6, -1,
								"androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
							)
						}
						val materialTheme = composer.consume(ColorSchemeLocal.local) as ThemeColorScheme
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd()
						}
						// Theme defaults are built once and stored on the colour scheme object, so
						// later tabs and recompositions reuse the same NavItemColors.
						var materialTheme1 = materialTheme.cachedNavItemColors
						if (materialTheme1 == null) {
							val barDimension = NavBarTokens.dimension
							val active = ColorSchemeLocal.colorFor(materialTheme, 15)
							val activeIndicator = ColorSchemeLocal.colorFor(materialTheme, 18)
							val inactive = ColorSchemeLocal.colorFor(materialTheme, 32)
							val disabledLabel = NavBarTokens.inactiveIconColor
							val disabled = ColorSchemeLocal.colorFor(materialTheme, disabledLabel)
							val disabledLabelIcon = NavBarTokens.inactiveLabelColor
							val disabledIcon = ColorSchemeLocal.colorFor(materialTheme, disabledLabelIcon)
							// Disabled defaults are the inactive icon and label token colours at
							// 38% alpha.
							val alphaMultiplyBrush1 = ColorOps.withAlpha(0.38F, ColorSchemeLocal.colorFor(materialTheme, disabledLabel))
							val alphaMultiplyBrush2 = ColorOps.withAlpha(0.38F, ColorSchemeLocal.colorFor(materialTheme, disabledLabelIcon))
							val colors = NavItemColors(
								active, activeIndicator, inactive, disabled,
								disabledIcon, alphaMultiplyBrush1,
								alphaMultiplyBrush2
							)
							materialTheme.cachedNavItemColors = colors
							materialTheme1 = colors
						}
						// A colour equal to 16L falls back to the matching cached theme default.
						// Any other value is used as given.
						val selectedIconColor = if (unselectedLabel != 16L) unselectedLabel else materialTheme1.selectedIconColor
						val selectedTextColor = if (unselectedLabel != 16L) unselectedLabel else materialTheme1.selectedTextColor
						val indicatorColor1 = if (alphaMultiplyBrush != 16L) alphaMultiplyBrush else materialTheme1.indicatorColor
						val unselectedIconColor1 = if (indicatorColor != 16L) indicatorColor else materialTheme1.unselectedIconColor
						val unselectedTextColor = if (indicatorColor != 16L) indicatorColor else materialTheme1.unselectedTextColor
						val disabledIconColor = if (unselectedIconColor != 16L) unselectedIconColor else materialTheme1.disabledIconColor
						val disabledTextColor = if (unselectedIconColor != 16L) unselectedIconColor else materialTheme1.disabledTextColor
						val itemColors = NavItemColors(
							selectedIconColor,
							selectedTextColor,
							indicatorColor1,
							unselectedIconColor1,
							unselectedTextColor,
							disabledIconColor,
							disabledTextColor
						)
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd()
						}
						// Mask 14 passes on only the scope's change bits from intValue; the rest
						// of the flag word is a constant.
						NavBar.item(
							nBScope, selected, rememberedValue as Action0,
							lambda, null, false, lambda1, false,
							itemColors, composer, intValue and 14 or 0x180c00
						)
					}
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}

			1 -> {
				val counterparty = capturedFirst as CounterpartyReport
				val showAll = capturedSecond as MutableState<Boolean>
				val composer = p2 as Composer
				val intValue = p3 as Int
				// This block tracks no parameters of its own, so it skips only when the masked
				// flags equal 16 and the composer allows skipping.
				if ((intValue and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							1014064883, intValue, -1,
							"io.delta.banwatch.ui.screens.ReportView.<anonymous> (CounterpartiesScreen.kt:442)"
						)
					}
					val text = if (showAll.value) {
						ComposeHelpers.stringResourceInGroup(composer, -441221515, R.string.show_less, composer)
					} else {
						// Each branch has its own group key, so flipping showAll swaps whole
						// groups and slots from one branch are not read by the other.
						composer.startReplaceGroup(-441220200)
						// The label carries the scatter point count, e.g. 12 points gives the
						// show_all_scatter text with 12.
						val scatterText = UiHelpers.formatString(
							R.string.show_all_scatter,
							arrayOf<Any>(counterparty.scatterPoints.size), composer
						)
						composer.endReplaceGroup()
						scatterText
					}
					val labelSmall = AppColors.highlight
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val labelSmall1 = composer.consume(TypographyLocal.local) as AppTypography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					TextUi.text(
						text, null, labelSmall, 0L, null, null,
						0L, null, 0L, 0, false, 0, 0,
						labelSmall1.buttonStyle, composer, 384, 0, 65530
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}

			2 -> {
				val report = capturedFirst as List<*>
				val showAll = capturedSecond as MutableState<Boolean>
				val composer = p2 as Composer
				val intValue = p3 as Int
				if ((intValue and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-131128173, intValue, -1,
							"io.delta.banwatch.ui.screens.ExpandableSection.<anonymous> (CounterpartiesScreen.kt:854)"
						)
					}
					val text = if (showAll.value) {
						ComposeHelpers.stringResourceInGroup(composer, -1460121035, R.string.show_less, composer)
					} else {
						composer.startReplaceGroup(-1460119729)
						// The count is the full report size, not only the rows currently shown.
						val allText = UiHelpers.formatString(
							R.string.show_all_counterparties,
							arrayOf<Any>(report.size), composer
						)
						composer.endReplaceGroup()
						allText
					}
					val labelSmall = AppColors.highlight
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val labelSmall1 = composer.consume(TypographyLocal.local) as AppTypography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					TextUi.text(
						text, null, labelSmall, 0L, null, null,
						0L, null, 0L, 0, false, 0, 0,
						labelSmall1.buttonStyle, composer, 384, 0, 65530
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}

			3 -> {
				val settingsStore = capturedFirst as SettingsStore
				val app = capturedSecond as BanWatchApp
				val composer = p2 as Composer
				val intValue = p3 as Int
				if ((intValue and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							1546342424, intValue, -1,
							"io.delta.banwatch.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:356)"
						)
					}
					val columnN = Paddings.padding(BaseModifier.instance, 16F)
					val defaultArrangement = Arrangements.standard
					val rowArrangement = ColumnLayout.measurePolicy(
						SpacedArrangement(8F), Alignments.column, composer, 6
					)
					val androidCompositionLocals = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
					val androidCompositionLocals1 = composer.currentCompositionLocalMap
					val materialized = ModifierMaterializer.materialize(composer, columnN)
					val constructor = NodeSetters.Constructor
					// A node can only be emitted through an applier; invalidApplier stops here
					// when there is none.
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
					}
					composer.startReusableNode()
					// A new node is created on first insertion; on recomposition the existing node
					// is reused and only updated.
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val rowN = Updater.constructor_impl(composer)
					val rowArrangement1 = NodeSetters.SetMeasurePolicy
					Updater.set_impl_2(rowN, rowArrangement, rowArrangement1)
					Updater.set_impl_2(rowN, androidCompositionLocals1, NodeSetters.SetResolvedCompositionLocals)
					val rowArrangement2 = NodeSetters.SetCompositeKeyHash
					// Writing the key hash is skipped when the node already holds the same value.
					if (rowN.inserting || rowN.rememberedValue() != androidCompositionLocals) {
						Updater.setKeyHash(androidCompositionLocals, rowN, androidCompositionLocals, rowArrangement2)
					}
					Updater.set_impl_2(rowN, materialized, NodeSetters.SetModifier)
					val language = UiHelpers.string(composer, R.string.language)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val bodyLarge = composer.consume(TypographyLocal.local) as AppTypography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					val textStyle = bodyLarge.headingStyle
					TextUi.text(
						language, null, 0L, 0L, null, null,
						0L, null, 0L, 0, false, 0, 0,
						textStyle, composer, 0, 0, 65534
					)
					val systemLabel = UiHelpers.string(composer, R.string.language_system)
					val systemOption = ValuePair("", systemLabel)
					val enLabel = UiHelpers.string(composer, R.string.language_en)
					val enOption = ValuePair("en", enLabel)
					val esLabel = UiHelpers.string(composer, R.string.language_es)
					val esOption = ValuePair("es", esLabel)
					val ptLabel = UiHelpers.string(composer, R.string.language_pt)
					val ptOption = ValuePair("pt", ptLabel)
					val sqLabel = UiHelpers.string(composer, R.string.language_sq)
					val sqOption = ValuePair("sq", sqLabel)
					val frLabel = UiHelpers.string(composer, R.string.language_fr)
					val frOption = ValuePair("fr", frLabel)
					val itLabel = UiHelpers.string(composer, R.string.language_it)
					val itOption = ValuePair("it", itLabel)
					val deLabel = UiHelpers.string(composer, R.string.language_de)
					val languageOptions = listOf(
						systemOption, enOption, esOption, ptOption,
						sqOption, frOption, itOption, ValuePair("de", deLabel)
					)
					// The selection is seeded from settingsStore on first composition only. After
					// that the remembered state drives which row is highlighted.
					var appLanguage = composer.rememberedValue()
					if (appLanguage == Composer.Empty) {
						appLanguage = mutableStateOf(settingsStore.appLanguage)
						composer.updateRememberedValue(appLanguage)
					}
					val appLanguage1 = appLanguage as MutableState<String>
					// Both the group opened here and the node opened above must be closed on every
					// path; endReplaceGroup and endNode below balance them.
					composer.startReplaceGroup(282378512)
					for (option in languageOptions) {
						val languageCode = option.first as String
						val languageName = option.second as String
						val isSelected = appLanguage1.value == languageCode
						val backgroundColor = if (isSelected) {
							ColorOps.withAlpha(0.15F, AppColors.highlight)
						} else {
							AppColors.rowBackground
						}
						val shape = CornerShapes.rounded(8F)
						val modifier = Sizes.fillMaxWidth(BaseModifier.instance, 1.0F)
						// The row handler is rebuilt when the language code, the store or the app
						// instance changes. appLanguage1 is the same remembered state throughout,
						// so it is not a key.
						val changed = composer.changed(languageCode) or
								composer.changedInstance(settingsStore) or
								composer.changedInstance(app)
						var rememberedValue = composer.rememberedValue()
						if (changed || rememberedValue == Composer.Empty) {
							rememberedValue = LanguageSelectLambda(
								languageCode, settingsStore, app, appLanguage1, 0
							)
							composer.updateRememberedValue(rememberedValue)
						}
						val lambda = ComposableLambdaKt.rememberComposableLambda(
							1266488436, true,
							LanguageRowContent(isSelected, languageName), composer, 54
						)
						SurfaceUi.clickableSurface(
							rememberedValue as Action0, modifier, false, shape,
							backgroundColor, 0L, 0F, 0F, null, null, lambda, composer, 48, 996
						)
					}
					composer.endReplaceGroup()
					composer.endNode()
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}

			else -> {
				val settingsStore = capturedFirst as SettingsStore
				val windowDays = capturedSecond as MutableState<Int>
				val composer = p2 as Composer
				val intValue = p3 as Int
				if ((intValue and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							1825019451, intValue, -1,
							"io.delta.banwatch.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:261)"
						)
					}
					val columnN = Paddings.padding(BaseModifier.instance, 16F)
					val rowArrangement = ColumnLayout.measurePolicy(
						Arrangements.column, Alignments.column, composer, 0
					)
					val androidCompositionLocals = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
					val androidCompositionLocals1 = composer.currentCompositionLocalMap
					val materialized = ModifierMaterializer.materialize(composer, columnN)
					val constructor = NodeSetters.Constructor
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val rowN = Updater.constructor_impl(composer)
					val columnMeasurePolicy = NodeSetters.SetMeasurePolicy
					Updater.set_impl_2(rowN, rowArrangement, columnMeasurePolicy)
					Updater.set_impl_2(rowN, androidCompositionLocals1, NodeSetters.SetResolvedCompositionLocals)
					val rowN1 = NodeSetters.SetCompositeKeyHash
					if (rowN.inserting || rowN.rememberedValue() != androidCompositionLocals) {
						Updater.setKeyHash(androidCompositionLocals, rowN, androidCompositionLocals, rowN1)
					}
					Updater.set_impl_2(rowN, materialized, NodeSetters.SetModifier)
					val counterpartyMonitoring = UiHelpers.string(
						composer, R.string.counterparty_monitoring
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val bodyLarge = composer.consume(TypographyLocal.local) as AppTypography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					val labelSmall = bodyLarge.headingStyle
					TextUi.text(
						counterpartyMonitoring, null, 0L, 0L, null,
						null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer,
						0, 0, 65534
					)
					UiHelpers.spacer(Sizes.height(BaseModifier.instance, 8F), composer, 6)
					val lookbackWindowLabel = UiHelpers.formatString(
						R.string.lookback_window_days,
						arrayOf<Any>(windowDays.value), composer
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val bodySmall = composer.consume(TypographyLocal.local) as AppTypography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					val textStyle = bodySmall.bodyStyle
					TextUi.text(
						lookbackWindowLabel, null, 0L, 0L, null,
						null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
						0, 0, 65534
					)
					// The slider works in floats, e.g. a 30-day window shows as 30.0F inside the
					// 7–90 range.
					val sliderValue = windowDays.value.toFloat()
					val sliderRange = ValueRange(7.0F, 90.0F)
					var rememberedValue = composer.rememberedValue()
					if (rememberedValue == Composer.Empty) {
						// Remembered with no keys; it only captures the windowDays state object,
						// which stays the same across recompositions.
						rememberedValue = UpdateLambda(windowDays, 7)
						composer.updateRememberedValue(rememberedValue)
					}
					val sliderSteps = rememberedValue as Action1
					val changed = composer.changedInstance(settingsStore)
					var rememberedValue1 = composer.rememberedValue()
					// Rebuilt only when settingsStore changes; windowDays is the same state object
					// and needs no key.
					if (changed || rememberedValue1 == Composer.Empty) {
						rememberedValue1 = ClickLambda(9, settingsStore, windowDays)
						composer.updateRememberedValue(rememberedValue1)
					}
					val sliderColors = rememberedValue1 as Action0
					SliderUi.slider(
						sliderValue, sliderSteps, null, false, sliderRange,
						sliderColors, null, null, composer, 196656
					)
					// Closes the column node opened by startReusableNode above.
					composer.endNode()
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}
		}
	}
}
