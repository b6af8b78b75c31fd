/*
 * Drives the app end to end through Compose's test rule against a real SQLite file. Each test
 * points user.home at a fresh temporary folder, seeds rows with its own repositories, starts the
 * real navigation root and clicks through splash, list and editor. It then checks both what is
 * drawn and what a new repository reads back. Node positions give list order, and sampled pixels
 * give note colour.
 */
package com.fentator

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.lifecycle.LifecycleRegistry
import com.fentator.data_source.NoteDatabase
import com.fentator.di.DaggerAppComponent
import com.fentator.model.Note
import com.fentator.repository.NoteRepository
import com.fentator.ui.feature.add_edit_note.AddEditNoteScreenComponent
import com.fentator.ui.feature.notes.NotesScreenComponent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class NotesAppTest {

    @get:Rule
    val rule = createComposeRule()

    @get:Rule
    val home = TemporaryFolder()

    private val blue = Note.noteColors[2].toArgb()

    @Before
    fun setUp() {
        // Runs after the TemporaryFolder rule makes its folder and before any NoteDatabase is
        // built; NoteDatabase reads user.home when constructed, so every database in a test opens
        // a file here and tests never see each other's notes.
        System.setProperty("user.home", home.root.path)
    }

    /**
     * A new NoteDatabase and connection on each call, all on the same file, so reads show what the
     * app wrote.
     */
    private fun repository() = NoteRepository(NoteDatabase())

    /**
     * id stays null, so each call inserts a new row; the content is the title plus text, as in
     * Shopping text.
     */
    private fun store(title: String, timestamp: Long, color: Int) =
        repository().saveNote(Note(title = title, content = "$title text", timestamp = timestamp, color = color))

    /**
     * Uses the same root as main, so the real navigation runs; waitForIdle lets the switch from
     * splash to the list settle before anything is checked.
     */
    private fun startPastSplash() {
        val navHostComponent = createNavHostComponent()
        rule.setContent { MaterialTheme { navHostComponent.render() } }
        rule.onNodeWithText("Hello Desktop!").performClick()
        rule.waitForIdle()
    }

    /**
     * Opens Draft for editing and replaces its title without saving; the second lookup finds the
     * editor's title field, which at that point holds Draft.
     */
    private fun openStoredDraftAndRetitle(title: String) {
        store("Draft", 1, blue)
        startPastSplash()
        rule.onNodeWithText("Draft").performClick()
        rule.onNodeWithText("Draft").performTextReplacement(title)
    }

    /**
     * Sorts the titles by the y of their nodes to give top-to-bottom order; B at the top, then C,
     * then A yields B, C, A.
     */
    private fun titlesOnScreen(vararg titles: String) =
        titles.sortedBy { rule.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }

    private fun colorOnScreen(title: String): Int {
        val position = rule.onNodeWithText(title).fetchSemanticsNode().positionInRoot
        // Samples the pixel 12 right of and 12 below the title node's top-left corner, in the same
        // ARGB Int form that Note.color uses.
        return rule.onRoot().captureToImage().toPixelMap()[position.x.toInt() + 12, position.y.toInt() + 12].toArgb()
    }

    @Test
    fun splashButtonOpensNotes() {
        startPastSplash()
        // Add note is the floating button's description; Date is the label of the starting order.
        rule.onNodeWithContentDescription("Add note").assertExists()
        rule.onNodeWithText("Date").assertExists()
    }

    @Test
    fun listShowsStoredNotesInTheirColour() {
        store("Shopping", 1, blue)
        startPastSplash()
        // The list shows content too; store gave Shopping the content Shopping text.
        rule.onNodeWithText("Shopping text").assertExists()
        assertEquals(blue, colorOnScreen("Shopping"))
    }

    @Test
    fun orderChoiceReordersList() {
        store("A", 1, 0xFF90CAF9.toInt())
        store("B", 3, 0xFFFFCC80.toInt())
        store("C", 2, 0xFFC5E1A5.toInt())
        startPastSplash()
        // Date order is newest first: timestamps 3, 2, 1 give B, C, A.
        assertEquals(listOf("B", "C", "A"), titlesOnScreen("A", "B", "C"))
        // Selectable node 0 is taken to be the first NoteOrder, Title, giving A, B, C.
        rule.onAllNodes(isSelectable())[0].performClick()
        assertEquals(listOf("A", "B", "C"), titlesOnScreen("A", "B", "C"))
        // Node 2 is Color, sorted by signed Int: 0xFF90CAF9 for A, then 0xFFC5E1A5 for C, then
        // 0xFFFFCC80 for B.
        rule.onAllNodes(isSelectable())[2].performClick()
        assertEquals(listOf("A", "C", "B"), titlesOnScreen("A", "B", "C"))
    }

    @Test
    fun deleteRemovesNoteFromScreenAndDatabase() {
        store("Old", 1, blue)
        store("New", 2, blue)
        startPastSplash()
        // Newest first puts New, with timestamp 2, at index 0, so New is the one deleted; the
        // fresh repository confirms only Old remains in the file.
        rule.onAllNodesWithContentDescription("Delete note")[0].performClick()
        rule.onNodeWithText("New").assertDoesNotExist()
        assertEquals(listOf("Old"), repository().getNotes().map { it.title })
    }

    @Test
    fun notesSavedByOneGraphAreFoundByTheNext() {
        // This lifecycle is never resumed, so the notes screen's resume callback never loads the
        // list and the test calls getNotes itself.
        val context = DefaultComponentContext(LifecycleRegistry())
        // Two separate graphs each build their own singleton NoteDatabase, so the second can find
        // Kept only through the shared file.
        AddEditNoteScreenComponent(DaggerAppComponent.create(), context, blue, null) {}.viewModel.run {
            noteTitle = "Kept"
            saveNote()
        }
        val notes = NotesScreenComponent(DaggerAppComponent.create(), context) { _, _ -> }.viewModel
        notes.getNotes()
        assertEquals(listOf("Kept" to blue), notes.notes.map { it.title to it.color })
    }

    @Test
    fun addNoteInChosenColour() {
        startPastSplash()
        rule.onNodeWithContentDescription("Add note").performClick()
        // Swatch index 1 is Note.noteColors[1], the test's green.
        rule.onAllNodesWithContentDescription("Note color")[1].performClick()
        rule.onNodeWithText("Title").performTextInput("Groceries")
        rule.onNodeWithText("Content").performTextInput("milk")
        // Save stores the note and returns to the list, which should then show the new content.
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("milk").assertExists()
        val green = Note.noteColors[1].toArgb()
        assertEquals(green, colorOnScreen("Groceries"))
        assertEquals(listOf(Triple("Groceries", "milk", green)), repository().getNotes().map { Triple(it.title, it.content, it.color) })
    }

    @Test
    fun editChangesTitleAndColourOfTheSameNote() {
        openStoredDraftAndRetitle("Final")
        // In the editor, clickable node 1 is taken to be the swatch for the first palette colour,
        // the test's orange.
        rule.onAllNodes(hasClickAction())[1].performClick()
        rule.onNodeWithText("Save").performClick()
        val orange = Note.noteColors[0].toArgb()
        assertEquals(orange, colorOnScreen("Final"))
        // One row, not two: the id kept from Draft made Save update it.
        assertEquals(listOf("Final" to orange), repository().getNotes().map { it.title to it.color })
    }

    @Test
    fun backWithoutSavingKeepsNote() {
        openStoredDraftAndRetitle("Changed")
        // Back leaves without calling saveNote, so both the list and a fresh read still show
        // Draft.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Draft").assertExists()
        assertEquals(listOf("Draft"), repository().getNotes().map { it.title })
    }
}
