/*
 * Checks IdiomPuzzle's generators against the cy.txt asset, which loadIdioms reads before each
 * test. The tests rebuild the expected idiom list themselves by splitting the asset on its
 * separator and keeping the four-character entries. Against that list they check random draws,
 * generated quiz questions, chained combos and the character search.
 */
package com.lorsalin.hdx

import app.audio.IdiomPuzzle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdiomPuzzleTest {
    /**
     * A getter, so each use reads the current Robolectric application instead of one captured at
     * construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun load() {
        IdiomPuzzle.loadIdioms(context)
    }

    @Test
    fun loaderKeepsEveryFourCharacterEntryOfTheAsset() {
        // The asset is far longer than the loader's 1024-byte reads, so entries cross read
        // boundaries in the middle of a three-byte character.
        val entries = context.assets.open("cy.txt").readBytes().toString(Charsets.UTF_8).split("、")
        val idioms = entries.filter { it.length == 4 }.toSet()
        val picked = HashSet<String>()
        repeat(20000) { picked.add(IdiomPuzzle.randomIdiom()) }
        // 20000 draws from some 760 idioms miss one with a chance of about 1e-8.
        assertTrue(idioms.size > 500)
        assertEquals(emptySet<String>(), idioms - picked)
    }

    @Test
    fun questionsOfferTheHiddenCharacterOnlyAtTheAnswerIndex() {
        for (question in IdiomPuzzle.randomQuestions(50)) {
            val hidden = IdiomPuzzle.charAt(question.title, question.question_index)
            // Only the last character of each option's text is compared with the hidden character.
            val options = listOf(question.a1, question.a2, question.a3, question.a4).map { it.takeLast(1) }
            options.forEachIndexed { index, option ->
                if (index == question.answer.toInt()) assertEquals(hidden, option) else assertNotEquals(hidden, option)
            }
        }
    }

    @Test
    fun comboChainsIdiomsThroughSharedCellsInsideTheBounds() {
        val combo = IdiomPuzzle.generateCombo(5)
        assertEquals(5, combo.slots.size)
        combo.slots.forEachIndexed { index, slot ->
            slot.letters.forEachIndexed { i, cell ->
                assertEquals(IdiomPuzzle.charAt(slot.keyword, i), cell.character)
                assertTrue(cell.row in combo.verticalBounds.start..combo.verticalBounds.end)
                assertTrue(cell.column in combo.horizontalBounds.start..combo.horizontalBounds.end)
            }
            if (index > 0) {
                val before = combo.slots[index - 1]
                val tail = before.letters[before.tailPoint]
                val head = slot.letters[slot.headPoint]
                // Consecutive slots meet at one cell: the previous slot's tail cell and this
                // slot's head cell share position and character, and their directions differ.
                assertEquals(tail.row to tail.column, head.row to head.column)
                assertEquals(tail.character, head.character)
                assertNotEquals(before.direction, slot.direction)
            }
        }
        // Both bounds start at 0, so the grid is shifted until its topmost row and leftmost column
        // are 0.
        assertEquals(0, combo.verticalBounds.start)
        assertEquals(0, combo.horizontalBounds.start)
        combo.questions.forEach { assertEquals(IdiomPuzzle.charAt(combo.slots[it.questionIndex].keyword, it.choice), it.letter) }
    }

    @Test
    fun aCharacterOutsideTheWordsIsFoundWhenOnlyOneIdiomStillHasOne() {
        val idioms = context.assets.open("cy.txt").readBytes().toString(Charsets.UTF_8).split("、").filter { it.length == 4 }
        val left = idioms.first().map { it.toString() }
        // words holds every character of every idiom except those of the first idiom, so any
        // character outside words must be one of the first idiom's.
        val words = idioms.flatMap { idiom -> idiom.map { it.toString() } }.distinct() - left.toSet()
        // On its own thread, so a search that never ends fails the test instead of stopping the run.
        val search = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        repeat(5) { assertTrue(search.submit(Callable { IdiomPuzzle.randomNotIn(words) }).get(10, TimeUnit.SECONDS) in left) }
    }
}
