/*
 * Runs one of five composable content blocks chosen by caseIndex. Each block casts capturedFirst,
 * capturedSecond and the invoke arguments to the types it expects. Case 0 fills a row scope with
 * five navigation tabs, picks the selected one from the current route and builds item colors from
 * the theme with accent overrides. Cases 1 and 2 draw a show-less or show-all label whose count
 * comes from the captured data. Case 3 lays out a language picker column, and the else branch lays
 * out a lookback-window slider column. Every block reads p2 as the Composer and p3 as its
 * changed-flag word, and keeps callbacks in remembered slots read in a fixed order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.support

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.SettingsStore

// Shared body of several composable content blocks; caseIndex selects which one runs.
class ComposeContentLambda(
	val caseIndex: Int,
	val capturedFirst: Any?,
	val capturedSecond: Any?
) : Action3 {

	/**
	 * Always returns Unit. Any caseIndex other than 0 to 3 runs the else branch, and a captured
	 * value or argument of the wrong type fails at its first cast with ClassCastException.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		return when (caseIndex) {
			0 -> {
				// route may be null. In that case only the exact comparison below can select a
				// tab, because the add-tab prefix check requires a non-null route.
				val route = capturedFirst as String?
				val navController = capturedSecond as NavHostState
				val rowScope = p1 as RowItemScope
				val composer = p2 as Composer
				// This is a var because the rowScope change bits may be added to it before the
				// skip test.
				var changed = p3 as Int
				// If the caller left bits 1–2 unset, ask the composer about rowScope and record 4
				// for changed or 2 for unchanged, so the skip test below can decide.
				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(rowScope)) 4 else 2)
				}
				// Skip only when the masked flags equal 18 (rowScope known unchanged and no forced
				// run) and the composer allows skipping; otherwise the whole body runs.
				if ((changed and 19) != 18 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-542343304, changed, -1,
							"io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous> (BanWatchNav.kt:53)"
						)
					}
					// The five tabs are emitted in this fixed order on every pass, so each tab's
					// remembered slots and lambdas line up with the same tab across compositions.
					for (item in listOf(
						NavTabs.firstTab,
						NavTabs.addTab,
						NavTabs.thirdTab,
						NavTabs.fourthTab,
						NavTabs.fifthTab
					)) {
						// A tab is selected when its route equals the current one. The add tab is
						// also selected when a non-null route passes StringChecks.matches against
						// "add" with false as the last argument, so more than one condition can
						// light it.
						val selected = route == item.route ||
								(item == NavTabs.addTab && route != null && StringChecks.matches(route, "add", false))
						// The non-short-circuit or runs both checks, so both are recorded in the
						// composer on every pass. The click handler depends on the nav state
						// instance and on the tab.
						val itemChanged = composer.changedInstance(navController) or composer.changed(item)
						var onClick = composer.rememberedValue()
						// A new ClickLambda with case 1 replaces the stored handler only when a
						// key changed or the slot is still empty on first composition. Otherwise
						// the stored handler is reused as is.
						if (itemChanged || onClick == Composer.Empty) {
							onClick = ClickLambda(1, navController, item)
							composer.updateRememberedValue(onClick)
						}
						// The icon and label slots both use TabContent for the same tab, with 0
						// for the icon and 1 for the label. Each slot is remembered under its own
						// key.
						val iconContent = ComposableLambdaKt.rememberComposableLambda(
							-253500524, true,
							TabContent(item, 0), composer, 54
						)
						val labelContent = ComposableLambdaKt.rememberComposableLambda(
							347589143, true,
							TabContent(item, 1), composer, 54
						)
						// Overrides: selected icon and text use accent, the indicator uses accent
						// at 15% alpha, unselected icon and text use ChainColors.secondaryColor, and
						// disabled ones use ColorOps.unspecified.
						val accent = ChainColors.brandColor
						val indicatorTint = ColorOps.withAlpha(0.15F, accent)
						val inactiveColor = ChainColors.secondaryColor
						val disabledColor = ColorOps.unspecified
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
						// The ColorScheme comes from the enclosing composition local, so the
						// fallback colors follow whatever theme wraps the bar.
						val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd()
						}
						// Defaults are computed once per ColorScheme and cached on it. Later tabs,
						// and later compositions with the same scheme, reuse the cached object
						// instead of rebuilding it.
						var defaults = colorScheme.cachedNavItemColors
						if (defaults == null) {
							val selectedIconDefault = ColorSchemeLocal.colorFor(colorScheme, 15)
							val selectedTextDefault = ColorSchemeLocal.colorFor(colorScheme, 18)
							val indicatorDefault = ColorSchemeLocal.colorFor(colorScheme, 32)
							val unselectedIconToken = NavBarTokens.inactiveIconColor
							val unselectedIconDefault = ColorSchemeLocal.colorFor(colorScheme, unselectedIconToken)
							val unselectedTextToken = NavBarTokens.inactiveLabelColor
							val unselectedTextDefault = ColorSchemeLocal.colorFor(colorScheme, unselectedTextToken)
							// The disabled defaults are the unselected icon and label token colors
							// at 0.38 alpha.
							val disabledIconDefault = ColorOps.withAlpha(0.38F, ColorSchemeLocal.colorFor(colorScheme, unselectedIconToken))
							val disabledTextDefault = ColorOps.withAlpha(0.38F, ColorSchemeLocal.colorFor(colorScheme, unselectedTextToken))
							val colors = NavItemColors(
								selectedIconDefault, selectedTextDefault, indicatorDefault, unselectedIconDefault,
								unselectedTextDefault, disabledIconDefault,
								disabledTextDefault
							)
							colorScheme.cachedNavItemColors = colors
							defaults = colors
						}
						// Each override wins unless it equals 16L, in which case the cached
						// default for that slot is used. For example, with the brand accent set,
						// both selected slots take the accent and the two selected defaults are
						// ignored.
						val selectedIconColor = if (accent != 16L) accent else defaults.selectedIconColor
						val selectedTextColor = if (accent != 16L) accent else defaults.selectedTextColor
						val indicatorColor = if (indicatorTint != 16L) indicatorTint else defaults.indicatorColor
						val unselectedIconColor = if (inactiveColor != 16L) inactiveColor else defaults.unselectedIconColor
						val unselectedTextColor = if (inactiveColor != 16L) inactiveColor else defaults.unselectedTextColor
						val disabledIconColor = if (disabledColor != 16L) disabledColor else defaults.disabledIconColor
						val disabledTextColor = if (disabledColor != 16L) disabledColor else defaults.disabledTextColor
						// A new NavItemColors object is built for each tab on each pass, even
						// though all five tabs receive the same values.
						val itemColors = NavItemColors(
							selectedIconColor,
							selectedTextColor,
							indicatorColor,
							unselectedIconColor,
							unselectedTextColor,
							disabledIconColor,
							disabledTextColor
						)
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd()
						}
						// Mask 14 passes on only the scope's change bits of changed; the rest
						// of the flag word is a constant.
						NavBar.item(
							rowScope, selected, onClick as Action0,
							iconContent, null, false, labelContent, false,
							itemColors, composer, changed and 14 or 0x180c00
						)
					}
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				// The block yields Unit whether its body ran or was skipped.
				Unit
			}

			1 -> {
				// This block draws a toggle label for the counterparty's scatter points. While
				// showAll is true it shows show_less; otherwise it shows show_all_scatter
				// formatted with the point count, so 12 points formats the string with 12.
				val counterparty = capturedFirst as CounterpartyReport
				val showAll = capturedSecond as MutableState<Boolean>
				val composer = p2 as Composer
				val changed = p3 as Int
				// Mask 17 keeps bits 0 and 4, and the body is skipped only when they read exactly
				// 16 and composer.skipping is true. p1 is never read here, so no parameter change
				// check is made.
				if ((changed and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							1014064883, changed, -1,
							"io.delta.banwatch.ui.screens.ReportView.<anonymous> (CounterpartiesScreen.kt:442)"
						)
					}
					// Each branch runs in its own replace group with a different key. When showAll
					// flips, the old branch's group is replaced instead of its slots being reused
					// by the other branch.
					val text = if (showAll.value) {
						ComposeHelpers.stringResourceInGroup(composer, -441221515, R.string.show_less, composer)
					} else {
						composer.startReplaceGroup(-441220200)
						val scatterText = ResourceKt.stringResource(
							R.string.show_all_scatter,
							arrayOf<Any>(counterparty.scatterPoints.size), composer
						)
						composer.endReplaceGroup()
						scatterText
					}
					val labelColor = ChainColors.brandColor
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					// The label always uses the theme's labelLarge style and the brand color,
					// whichever text was chosen.
					val typography = composer.consume(TypographyLocal.local) as Typography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					TextUi.text(
						text, null, labelColor, 0L, null, null,
						0L, null, 0L, 0, false, 0, 0,
						typography.labelLarge, composer, 384, 0, 65530
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}

			2 -> {
				// This block works like case 1, but its count is the size of the captured list. A
				// list of 3 formats show_all_counterparties with 3.
				val report = capturedFirst as List<*>
				val showAll = capturedSecond as MutableState<Boolean>
				val composer = p2 as Composer
				val changed = p3 as Int
				if ((changed and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-131128173, changed, -1,
							"io.delta.banwatch.ui.screens.ExpandableSection.<anonymous> (CounterpartiesScreen.kt:854)"
						)
					}
					val text = if (showAll.value) {
						ComposeHelpers.stringResourceInGroup(composer, -1460121035, R.string.show_less, composer)
					} else {
						composer.startReplaceGroup(-1460119729)
						val allText = ResourceKt.stringResource(
							R.string.show_all_counterparties,
							arrayOf<Any>(report.size), composer
						)
						composer.endReplaceGroup()
						allText
					}
					val labelColor = ChainColors.brandColor
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val typography = composer.consume(TypographyLocal.local) as Typography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					TextUi.text(
						text, null, labelColor, 0L, null, null,
						0L, null, 0L, 0, false, 0, 0,
						typography.labelLarge, composer, 384, 0, 65530
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}

			3 -> {
				// This block builds a padded column with a title and one clickable row per
				// language. Choosing a row runs a LanguageSelectLambda that holds the code, the
				// store, the app and the selected-language state.
				val settingsStore = capturedFirst as SettingsStore
				val app = capturedSecond as BanWatchApp
				val composer = p2 as Composer
				val changed = p3 as Int
				if ((changed and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							1546342424, changed, -1,
							"io.delta.banwatch.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:356)"
						)
					}
					val paddedModifier = Paddings.padding(Modifier, 16F)
					val measurePolicy = ColumnLayout.columnMeasurePolicy(
						SpacedArrangement(8F), Alignment.Start, composer, 6
					)
					// The steps from here through the modifier update open a layout node. They
					// start a reusable node, then create it on first insertion or reuse the
					// existing one. Next they push the measure policy, composition locals, key
					// hash and modifier into it. Everything emitted before endNode becomes the
					// node's content.
					val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
					val localMap = composer.currentCompositionLocalMap
					val materialized = ModifierKt.materialize(composer, paddedModifier)
					val constructor = NodeSetters.Constructor
					// When the composer has no applier, invalidApplier is called before any node
					// is started.
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val updater = Updater.constructor_impl(composer)
					val setMeasurePolicy = NodeSetters.SetMeasurePolicy
					Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy)
					Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals)
					val setKeyHash = NodeSetters.SetCompositeKeyHash
					// The key hash is written on insertion or when it differs from the stored
					// value, so an unchanged node skips that update.
					if (updater.inserting || updater.rememberedValue() != keyHash) {
						Updater.setKeyHash(keyHash, updater, keyHash, setKeyHash)
					}
					Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier)
					val languageTitle = ResourceKt.stringResource(composer, R.string.language)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val typography = composer.consume(TypographyLocal.local) as Typography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					val textStyle = typography.titleMedium
					TextUi.text(
						languageTitle, null, 0L, 0L, null, null,
						0L, null, 0L, 0, false, 0, 0,
						textStyle, composer, 0, 0, 65534
					)
					val systemLabel = ResourceKt.stringResource(composer, R.string.language_system)
					val systemOption = ValuePair("", systemLabel)
					val enLabel = ResourceKt.stringResource(composer, R.string.language_en)
					val enOption = ValuePair("en", enLabel)
					val esLabel = ResourceKt.stringResource(composer, R.string.language_es)
					val esOption = ValuePair("es", esLabel)
					val ptLabel = ResourceKt.stringResource(composer, R.string.language_pt)
					val ptOption = ValuePair("pt", ptLabel)
					val sqLabel = ResourceKt.stringResource(composer, R.string.language_sq)
					val sqOption = ValuePair("sq", sqLabel)
					val frLabel = ResourceKt.stringResource(composer, R.string.language_fr)
					val frOption = ValuePair("fr", frLabel)
					val itLabel = ResourceKt.stringResource(composer, R.string.language_it)
					val itOption = ValuePair("it", itLabel)
					val deLabel = ResourceKt.stringResource(composer, R.string.language_de)
					// The eight options keep this fixed order, and the loop below emits one row
					// for each of them.
					val languageOptions = listOf(
						systemOption, enOption, esOption, ptOption,
						sqOption, frOption, itOption, ValuePair("de", deLabel)
					)
					// The selected code is read from settingsStore.appLanguage only on first
					// composition, with no keys. Later changes in the store show here only if they
					// also go through this remembered state.
					var rememberedLanguage = composer.rememberedValue()
					if (rememberedLanguage == Composer.Empty) {
						rememberedLanguage = mutableStateOf(settingsStore.appLanguage)
						composer.updateRememberedValue(rememberedLanguage)
					}
					val selectedLanguage = rememberedLanguage as MutableState<String>
					// The row loop sits in one replace group that closes before endNode, so all
					// rows' slots stay grouped inside the column node.
					composer.startReplaceGroup(282378512)
					for (option in languageOptions) {
						val languageCode = option.first as String
						val languageName = option.second as String
						// A row is highlighted when its code equals the remembered value. It then
						// gets the brand color at 0.15 alpha, and every other row gets a
						// transparent background.
						val isSelected = selectedLanguage.value == languageCode
						val backgroundColor = if (isSelected) {
							ColorOps.withAlpha(0.15F, ChainColors.brandColor)
						} else {
							IconColors.transparent
						}
						val shape = CornerShapes.rounded(8F)
						val modifier = Sizes.fillMaxWidth(Modifier, 1.0F)
						// The row handler is rebuilt when the language code, the store or the app
						// instance changes. selectedLanguage is the same remembered state throughout,
						// so it is not a key.
						val rowChanged = composer.changed(languageCode) or
								composer.changedInstance(settingsStore) or
								composer.changedInstance(app)
						var onSelect = composer.rememberedValue()
						if (rowChanged || onSelect == Composer.Empty) {
							onSelect = LanguageSelectLambda(
								languageCode, settingsStore, app, selectedLanguage, 0
							)
							composer.updateRememberedValue(onSelect)
						}
						val rowContent = ComposableLambdaKt.rememberComposableLambda(
							1266488436, true,
							LanguageRowContent(isSelected, languageName), composer, 54
						)
						// Each row is a full-width clickable surface with corners rounded by 8.
						// Its content is built from the row's selected flag and language name.
						SurfaceUi.clickableSurface(
							onSelect as Action0, modifier, false, shape,
							backgroundColor, 0L, 0F, 0F, null, null, rowContent, composer, 48, 996
						)
					}
					composer.endReplaceGroup()
					// This closes the column node opened by startReusableNode, ending the block's
					// node content.
					composer.endNode()
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else composer.skipToGroupEnd()
				Unit
			}

			else -> {
				// This block builds a padded column with a heading, a label showing the current
				// window, and a slider bounded from 7 to 90. Dragging the slider goes through
				// UpdateLambda, and releasing it runs ClickLambda case 9 with the store and the
				// state.
				val settingsStore = capturedFirst as SettingsStore
				val windowDays = capturedSecond as MutableState<Int>
				val composer = p2 as Composer
				val changed = p3 as Int
				if ((changed and 17) != 16 || !composer.skipping) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							1825019451, changed, -1,
							"io.delta.banwatch.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:261)"
						)
					}
					val paddedModifier = Paddings.padding(Modifier, 16F)
					val measurePolicy = ColumnLayout.columnMeasurePolicy(
						Arrangement.Top, Alignment.Start, composer, 0
					)
					val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
					val localMap = composer.currentCompositionLocalMap
					val materialized = ModifierKt.materialize(composer, paddedModifier)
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
					val updater = Updater.constructor_impl(composer)
					val setMeasurePolicy = NodeSetters.SetMeasurePolicy
					Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy)
					Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals)
					val setKeyHash = NodeSetters.SetCompositeKeyHash
					if (updater.inserting || updater.rememberedValue() != keyHash) {
						Updater.setKeyHash(keyHash, updater, keyHash, setKeyHash)
					}
					Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier)
					val counterpartyMonitoring = ResourceKt.stringResource(
						composer, R.string.counterparty_monitoring
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val headingTypography = composer.consume(TypographyLocal.local) as Typography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					val headingStyle = headingTypography.titleMedium
					TextUi.text(
						counterpartyMonitoring, null, 0L, 0L, null,
						null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer,
						0, 0, 65534
					)
					ResourceKt.Spacer(Sizes.height(Modifier, 8F), composer, 6)
					val lookbackWindowLabel = ResourceKt.stringResource(
						R.string.lookback_window_days,
						arrayOf<Any>(windowDays.value), composer
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-942794935, 0, -1,
							"androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
						)
					}
					val bodyTypography = composer.consume(TypographyLocal.local) as Typography
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
					val textStyle = bodyTypography.bodySmall
					TextUi.text(
						lookbackWindowLabel, null, 0L, 0L, null,
						null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
						0, 0, 65534
					)
					// The slider works on floats, so a window of 30 days is passed as 30.0.
					val sliderValue = windowDays.value.toFloat()
					val sliderRange = ValueRange(7.0F, 90.0F)
					var updateCallback = composer.rememberedValue()
					// The drag callback has no keys, so it is built once on first composition and
					// reused on every later pass.
					if (updateCallback == Composer.Empty) {
						updateCallback = UpdateLambda(windowDays, 7)
						composer.updateRememberedValue(updateCallback)
					}
					val onValueChange = updateCallback as Action1
					// The release callback is rebuilt only on first composition or when a
					// different store instance arrives.
					val storeChanged = composer.changedInstance(settingsStore)
					var saveCallback = composer.rememberedValue()
					if (storeChanged || saveCallback == Composer.Empty) {
						saveCallback = ClickLambda(9, settingsStore, windowDays)
						composer.updateRememberedValue(saveCallback)
					}
					val onValueChangeFinished = saveCallback as Action0
					SliderUi.slider(
						sliderValue, onValueChange, null, false, sliderRange,
						onValueChangeFinished, null, null, composer, 196656
					)
					// endNode closes the column started above, and the heading, label, spacer and
					// slider are its children.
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
