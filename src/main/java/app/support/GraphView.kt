/*
 * Draws a counterparty report on a Canvas: counterparties are spaced evenly around a ring, and
 * each is joined by a line to a central dot in the chain's colour.
 */
@file:JvmName("GraphView")

package app.support

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The report graph: the watched address in the middle and its counterparties on a ring around it,
 * each joined to it; a node's size follows its volume and its colour its standing in the pre-ban log.
 */
@Composable
@JvmName("counterpartyGraph")
fun CounterpartyGraph(report: CounterpartyReport, modifier: Modifier) {
    val nodes = report.graphNodes
    val accent = Color(ChainColors.colorForChain(report.entry.chain).toULong())
    val line = Color(ChainColors.dividerColor.toULong())
    Canvas(modifier) {
        val center = Offset(size.width / 2, size.height / 2)
        val ring = min(size.width, size.height) / 2 * 0.75f
        // With no nodes, or with a top volume of zero or less, volume shares are divided by 1.0
        // instead.
        val maxVolume = nodes.maxOfOrNull { it.volume }?.takeIf { it > 0 } ?: 1.0
        nodes.forEachIndexed { i, node ->
            val angle = 2 * Math.PI * i / nodes.size
            val at = center + Offset((ring * cos(angle)).toFloat(), (ring * sin(angle)).toFloat())
            drawLine(line, center, at, strokeWidth = 2f)
            // The radius is 8 plus 16 times the square root of the volume share. The top node gets
            // 24, and a node at half the top volume gets about 19.3.
            drawCircle(Color(ColorValues.fromArgb(node.level.colorValue).toULong()), 8f + 16f * sqrt(node.volume / maxVolume).toFloat(), at)
        }
        drawCircle(accent, 20f, center)
    }
}
