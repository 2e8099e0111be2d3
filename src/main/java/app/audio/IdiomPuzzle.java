/*
 * Loads four-character idioms from a text asset into a shared static list, then draws from it to
 * build two kinds of puzzles. One is multiple-choice questions asking for the character at one
 * position of an idiom. The other is a crossword-style chain in which consecutive idioms share one
 * character and alternate between vertical and horizontal. loadIdioms must run first, because
 * every random draw reads the list it fills. generateCombo first picks the chain of words and
 * their link positions, then lays the letters out on a grid relative to the first word, and
 * finally shifts every coordinate so the smallest row and column become zero.
 */
package app.audio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsalin.hdx.data.model.Question;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class IdiomPuzzle {

    /**
     * Null until loadIdioms runs; each successful call replaces it with a new list.
     */
    private static List<String> idioms;

    public static void loadIdioms(Context context) {
        InputStream is;
        ByteArrayOutputStream bytes;
        try {
            is = context.getAssets().open("cy.txt"); // 将文件放置在assets目录下
            idioms = new ArrayList<>();
            bytes = new ByteArrayOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            int size = 0;
            byte[] buffer = new byte[1024];
            // The loop stops when read reports end of stream with -1.
            while ((size = is.read(buffer)) > 0) {
                bytes.write(buffer, 0, size);
            }
            // Decoded once at the end, so a character split between two reads stays whole.
            String content = bytes.toString("UTF-8");
            // Entries are split on the ideographic enumeration comma, and only those exactly four
            // UTF-16 units long are kept. An entry with a line break or space attached is
            // therefore dropped.
            String[] items = content.split("、");
            for (String s : items) {
                if (s.length() == 4) {
                    idioms.add(s);
                }
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<Question> randomQuestions(int count) {
        List<Question> addedQuestions = new LinkedList<>();
        for (int i = 0; i < count; i++) {
            String randomWord = randomIdiom();
            // questionIndex picks which of the idiom's four characters is asked about, and correct
            // picks which option A to D holds it. answer stores that option index as a string, so
            // correct 2 puts the real character in a3 ("C.") and answer is "2".
            int questionIndex = (int) (Math.random() * 4);
            int correct = (int) (Math.random() * 4);
            Question quest = new Question();
            quest.title = randomWord;
            quest.question_index = questionIndex;
            quest.answer = String.valueOf(correct);

            // Each option other than the correct one calls randomDistractor separately, so all
            // three wrong characters are drawn independently.
            if (correct == 0) {
                quest.a1 = "A.    " + charAt(randomWord, questionIndex);
            } else {
                quest.a1 = "A.    " + randomDistractor(charAt(randomWord, questionIndex));
            }
            if (correct == 1) {
                quest.a2 = "B.    " + charAt(randomWord, questionIndex);
            } else {
                quest.a2 = "B.    " + randomDistractor(charAt(randomWord, questionIndex));
            }
            if (correct == 2) {
                quest.a3 = "C.    " + charAt(randomWord, questionIndex);
            } else {
                quest.a3 = "C.    " + randomDistractor(charAt(randomWord, questionIndex));
            }
            if (correct == 3) {
                quest.a4 = "D.    " + charAt(randomWord, questionIndex);
            } else {
                quest.a4 = "D.    " + randomDistractor(charAt(randomWord, questionIndex));
            }
            System.out.println("randQuestion => " + quest);
            addedQuestions.add(quest);
        }
        return addedQuestions;
    }

    /**
     * Picks one random idiom and keeps re-rolling only the position within it until the character
     * differs from answer. For characters without case, equalsIgnoreCase acts as plain equality.
     */
    private static String randomDistractor(String answer) {

        String distractWord = randomIdiom();
        String result;
        while (true) {
            result = charAt(distractWord, (int) (Math.random() * 4));
            if (!answer.equalsIgnoreCase(result)) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns a one-character string; index must lie in 0 to length-1, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String charAt(String word, int index) {
        return word.substring(index, index + 1);
    }

    /**
     * Like randomDistractor, but picks a fresh idiom on every retry and rejects any character
     * already in words.
     */
    public static String randomNotIn(List<String> words) {
        String randomWord;
        String result;
        while (true) {
            randomWord = randomIdiom();
            result = charAt(randomWord, (int) (Math.random() * 4));
            if (!words.contains(result)) {
                break;
            }
        }
        return result;
    }

    public static String randomIdiom() {
        // Math.random() is below 1, so the index falls in 0 to size-1; the list must hold at least
        // one idiom.
        return idioms.get((int) (Math.random() * idioms.size()));
    }

    /**
     * Scans the whole list for idioms whose character at index equals character, skipping source
     * itself, then returns one of the matches at random, or null if none exist.
     */
    private static String pickCandidate(String character, int index, String source) {
        List<String> candidates = new LinkedList<>();
        String result = null;
        for (String word : idioms) {
            if (charAt(word, index).equalsIgnoreCase(character) && !source.equals(word)) {
                candidates.add(word);
            }
        }
        if (candidates.size() == 0) {
            return null;
        }
        result = candidates.get((int) (Math.random() * candidates.size()));
        return result;
    }

    /**
     * Builds a chain of wordCount idioms in which each idiom's character at headPoint equals the
     * previous idiom's character at tailPoint. It then assigns grid coordinates to every letter
     * and returns the slots, one question cell per idiom and the overall row and column bounds.
     */
    public static ComboResult generateCombo(int wordCount) {
        ComboResult result = new ComboResult();
        System.out.println("getCYCombo => 一共要找" + wordCount + "条成语");
        int[] directions = new int[]{VERTICAL, HORIZONTAL};
        int currentDIndex = (int) (Math.random() * directions.length);
        int currentDirection = directions[currentDIndex];
        String prevWord = null;
        int beforeChoice = -1;
        for (int i = 0; i < wordCount; i++) {
            QuestionCell questionCell = new QuestionCell();
            questionCell.questionIndex = i;
            // The value is incremented before each use and reduced modulo 2, so consecutive slots
            // alternate between VERTICAL and HORIZONTAL. This works only because the constants are
            // 0 and 1.
            currentDirection++;
            currentDirection = currentDirection % 2;
            if (i == 0) {
                String word = randomIdiom();
                prevWord = word;
                ComboSlot slot = new ComboSlot();
                slot.keyword = word;
                slot.direction = currentDirection;
                slot.headPoint = -1;
                int choice = (int) ((Math.random() * 2) + 2); // 与后一个成语相连的位置为第2位或第3位
                slot.tailPoint = choice;
                beforeChoice = choice;
                int questChoice = -1;
                // The asked position is re-rolled until it differs from the tail, because the tail
                // cell is shared with the next idiom.
                do {
                    questChoice = (int) (Math.random() * 4);
                    questionCell.choice = questChoice;
                    questionCell.letter = charAt(word, questChoice);
                } while (questChoice == choice); // 题目的位置不能选择打点的位置
                result.slots.add(slot);
                result.questions.add(questionCell);
                System.out.println("getCYCombo => 第" + (i + 1) + "条:" + word + ", 关键字：" + charAt(word, choice) + ",方向 : " + currentDirection + ",headPoint :" + slot.headPoint);
            } else {
                // The head is position 0 or 1 and every tail is 2 or 3, so within one idiom the
                // two link positions never coincide. At least one of the four positions is
                // therefore always free for the question loop below.
                int headChoice = (int) (Math.random() * 2);
                String keyword = pickCandidate(charAt(prevWord, beforeChoice), headChoice, prevWord);
                if (keyword == null) {
                    // 所有信息清空，重新选择
                    result.slots.clear();
                    result.questions.clear();
                    System.out.println("找不到合适的成语，返回。。。");
                    // Setting i to -1 makes the loop's increment restart at 0 with empty lists.
                    // currentDirection is not reset, so the rebuilt chain continues the
                    // alternation from the failed attempt.
                    i = -1;
                    continue;
                }

                ComboSlot slot = new ComboSlot();
                slot.keyword = keyword;
                int questChoice = -1;
                questChoice = (int) (Math.random() * 4);
                questionCell.choice = questChoice;
                slot.direction = currentDirection;
                slot.headPoint = headChoice;
                int choice = (int) ((Math.random() * 2) + 2); // 与后一个成语相连的位置为第2位或第3位
                slot.tailPoint = choice;
                do {
                    questChoice = (int) (Math.random() * 4);
                } while (questChoice == headChoice || questChoice == choice);
                questionCell.choice = questChoice;
                questionCell.letter = charAt(keyword, questChoice);
                result.slots.add(slot);
                result.questions.add(questionCell);
                System.out.println("getCYCombo => 第" + (i + 1) + "条:" + keyword + ", 关键字：" + charAt(keyword, choice) + ",方向 : " + currentDirection + ",headPoint :" + slot.headPoint + ",tailPoint : " + slot.tailPoint);
                // The tail position and word are carried into the next iteration, where
                // pickCandidate matches against them.
                beforeChoice = choice;
                prevWord = keyword;
            }
        }
        // 填入成语的位置信息
        int slotY = 0;
        int slotX = 0;
        for (int index = 0; index < result.slots.size(); index++) {
            ComboSlot slot = result.slots.get(index);
            LetterCell[] letters = slot.letters;

            if (slot.direction == VERTICAL) {
                // Subtracting headPoint places the head letter exactly on the attach cell shared
                // with the previous tail. The first slot has headPoint -1, which max clamps to 0,
                // so it starts at the origin.
                int row = slotX - Math.max(slot.headPoint, 0);    // 排除头也
                int connectY = slotY;
                for (int i = 0; i < 4; i++) {
                    letters[i].character = charAt(slot.keyword, i);
                    letters[i].row = row + i;
                    letters[i].column = slotY;
                    // The tail letter's cell becomes the attach point for the next slot, which
                    // runs in the other direction.
                    if (i == slot.tailPoint) {
                        slotX = letters[i].row;
                        connectY = letters[i].column;
                    }
                    System.out.println("word => " + letters[i].character + " , pos => " + letters[i].column + "," + letters[i].row);
                }
                // The range is inclusive: four letters cover row through row + 3.
                slot.verticalZoom.start = row;
                slot.verticalZoom.end = row + 3;
                result.verticalBounds = result.mergeZoom(result.verticalBounds, slot.verticalZoom);
                System.out.println("准备计算宽高垂直 :" + slot.keyword + " measure => " + slot.verticalZoom);
                slotY = connectY;
            } else {
                // This mirrors the vertical case with rows and columns swapped: the head letter
                // lands on the attach column, and the row stays fixed.
                int column = slotY - Math.max(slot.headPoint, 0);
                int connectX = slotX;

                for (int i = 0; i < 4; i++) {
                    letters[i].character = charAt(slot.keyword, i);
                    letters[i].column = column + i;
                    letters[i].row = slotX;
                    if (i == slot.tailPoint) {
                        slotY = letters[i].column;
                        connectX = letters[i].row;
                    }
                    System.out.println("word => " + letters[i].character + " , pos => " + letters[i].column + "," + letters[i].row);
                }
                slot.horizontalZoom.start = column;
                slot.horizontalZoom.end = column + 3;
                result.horizontalBounds = result.mergeZoom(result.horizontalBounds, slot.horizontalZoom);

                System.out.println("准备计算宽高水平 : " + slot.keyword + " measure => " + slot.horizontalZoom);
                slotX = connectX;
            }
        }
        // 最终的坐标不能是负数, 修正所有坐标
        int offsetY = -result.horizontalBounds.start;
        int offsetX = -result.verticalBounds.start;
        for (int index = 0; index < result.slots.size(); index++) {
            ComboSlot slot = result.slots.get(index);
            LetterCell[] letters = slot.letters;
            for (int i = 0; i < 4; i++) {
                letters[i].column += offsetY;
                letters[i].row += offsetX;
            }
            slot.horizontalZoom.start += offsetY;
            slot.horizontalZoom.end += offsetY;
            slot.verticalZoom.start += offsetX;
            slot.verticalZoom.end += offsetX;
        }
        // The overall bounds are shifted by the same offsets, so they stay consistent with the
        // shifted letters and start at 0.
        result.horizontalBounds.start += offsetY;
        result.horizontalBounds.end += offsetY;
        result.verticalBounds.start += offsetX;
        result.verticalBounds.end += offsetX;
        System.out.println("最终计算宽高 getCYCombo => " + result.horizontalBounds + "," + result.verticalBounds);
        for (QuestionCell questionCell : result.questions) {
            System.out.println("问题位置 => " + questionCell.questionIndex + "," + questionCell.choice+" , word = "+ questionCell.slot);
        }

        for (int index = 0; index < result.slots.size(); index++) {
            ComboSlot slot = result.slots.get(index);
            LetterCell[] letters = slot.letters;
            for (int i = 0; i < 4; i++) {
                LetterCell cell = letters[i];
                System.out.println(cell.character + " => 位置:" + cell.column + "," + cell.row);
            }
        }

        return result;
    }

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /**
     * An inclusive range of grid indices along one axis.
     */
    public static class Zoom {
        public int start;
        public int end;

        @Override
        @NonNull
        public String toString() {
            return "Zoom {" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    public static class LetterCell {
        public String character;
        public int row;
        public int column;

    }

    public static class QuestionCell {

        /**
         * questionIndex records which idiom in the chain the question belongs to.
         */
        public int questionIndex; // 第几条成语
        public int choice; // 提问的字在成语中的位置

        public String letter; // 提问的字
        public int slot;

    }

    /**
     * Both bounds start as {0, 0}, so the merged ranges always include the origin where the first
     * word starts. Each horizontal slot lies on a row set by the origin or a vertical tail, and
     * each vertical slot on a column set by the origin or a horizontal tail, so the bounds cover
     * every letter.
     */
    public static class ComboResult {
        public List<ComboSlot> slots = new LinkedList<>();
        public List<QuestionCell> questions = new LinkedList<>();

        public Zoom verticalBounds = new Zoom();
        public Zoom horizontalBounds = new Zoom();

        /**
         * Returns a new range spanning both inputs and leaves them unchanged; for example {0, 0}
         * merged with {-1, 2} gives {-1, 2}.
         */
        public Zoom mergeZoom(Zoom y, Zoom value) {
            Zoom newZoom = new Zoom();
            newZoom.start = Math.min(y.start, value.start);
            newZoom.end = Math.max(y.end, value.end);
            return newZoom;
        }
    }


    public static class ComboSlot {
        public String keyword; // 关键字
        /**
         * Only the zoom matching the slot's direction is filled in by the layout pass in
         * generateCombo.
         */
        Zoom verticalZoom = new Zoom();
        Zoom horizontalZoom = new Zoom();
        public LetterCell[] letters = new LetterCell[4];
        public int direction; // 朝哪个方向
        public int headPoint; // 从第几位链接前一个成语
        public int tailPoint; // 从第几位链接后一个成语

        /**
         * Every letter cell is created up front, so the layout pass can assign fields directly.
         */
        public ComboSlot() {
            for (int i = 0; i < letters.length; i++) {
                letters[i] = new LetterCell();
            }
        }
    }

}
