/*
 * A Drawable that turns SVG path data into android Paths and fills them with a single Paint,
 * stretched to its bounds. parsePaths must run first: it parses each string with parsePath and
 * unions the path boxes into pathBounds, which width, height and draw all read. parsePath
 * tokenizes with TOKEN, then reads numbers in groups sized by ARG_COUNTS for the current command.
 * While doing so it tracks the current point and the subpath start, for relative coordinates and
 * Z. draw maps pathBounds onto getBounds.
 */
package modules.refresh.kit.path.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析 SVG path 字符串（M L H V C Q Z，绝对与相对），测量并填充绘制在边界内
 */
public class PathDrawer extends Drawable {

    /**
     * Matches one command letter or one number: an optional minus, then digits with an optional
     * fraction or a leading-dot fraction, then an optional exponent. Separators match nothing and
     * are skipped, so "10-5" gives 10 and -5, "1.5.5" gives 1.5 and .5, and "+5" reads as 5.
     */
    public static final Pattern TOKEN = Pattern.compile("[MmLlHhVvCcQqZz]|-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    public static final String COMMANDS = "MLHVCQ";
    /**
     * Parallel to COMMANDS: the index of an upper-case command gives its count of numbers, e.g. C
     * is at index 4 and takes 6; Z is absent because it takes none and is handled before the
     * lookup.
     */
    public static final int[] ARG_COUNTS = {2, 2, 1, 1, 6, 4};

    public final List<Path> paths = new ArrayList<>();
    public final RectF pathBounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Replaces any earlier paths; pathBounds starts as the first path's box and grows by union
     * with each later one, and with no strings it stays empty, so width and height are 0.
     */
    public void parsePaths(String... pathStrs) {
        paths.clear();
        pathBounds.setEmpty();
        RectF bounds = new RectF();
        for (String pathStr : pathStrs) {
            Path path = parsePath(pathStr);
            path.computeBounds(bounds, true);
            if (paths.isEmpty()) {
                pathBounds.set(bounds);
            } else {
                pathBounds.union(bounds);
            }
            paths.add(path);
        }
    }

    public static Path parsePath(String pathStr) {
        List<String> tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(pathStr);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        Path path = new Path();
        // x,y is the current point, and startX,startY is the start of the current subpath, both at
        // the origin at first; command starts as M, so numbers before any letter are read as a
        // moveto.
        float x = 0, y = 0, startX = 0, startY = 0;
        char command = 'M';
        int i = 0;
        while (i < tokens.size()) {
            String token = tokens.get(i);
            // A number token can only begin with a digit, '-' or '.', so the first character tells
            // letters from numbers.
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                i++;
                // Z closes the subpath and returns the current point to its start, so a following
                // relative command counts from there.
                if (command == 'Z' || command == 'z') {
                    path.close();
                    x = startX;
                    y = startY;
                }
                continue;
            }
            char upper = Character.toUpperCase(command);
            // Numbers after a letter are read group by group with the same command, e.g. "L1 2 3
            // 4" draws two lines; a group cut short at the end of the string makes tokens.get
            // throw IndexOutOfBoundsException.
            float[] a = new float[ARG_COUNTS[COMMANDS.indexOf(upper)]];
            for (int k = 0; k < a.length; k++) {
                a[k] = Float.parseFloat(tokens.get(i++));
            }
            // 相对命令以当前点为原点
            boolean relative = command != upper;
            // These offsets are added to every coordinate of the command: the current point before
            // it for lower case, 0 for upper case. Example: at (20,0), "q0 10 -10 10" gives
            // control (20,10) and end (10,10).
            float dx = relative ? x : 0, dy = relative ? y : 0;
            switch (upper) {
                case 'M':
                    x = a[0] + dx;
                    y = a[1] + dy;
                    path.moveTo(x, y);
                    // Only a moveto sets the point that Z returns to.
                    startX = x;
                    startY = y;
                    // moveto 之后的坐标对按 lineto 处理
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    x = a[0] + dx;
                    y = a[1] + dy;
                    path.lineTo(x, y);
                    break;
                // H and V change one coordinate and keep the other from the current point.
                case 'H':
                    x = a[0] + dx;
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = a[0] + dy;
                    path.lineTo(x, y);
                    break;
                case 'C':
                    // Only the end point becomes the current point; the control points use the
                    // same offsets, taken from before the command.
                    x = a[4] + dx;
                    y = a[5] + dy;
                    path.cubicTo(a[0] + dx, a[1] + dy, a[2] + dx, a[3] + dy, x, y);
                    break;
                // Reached only by Q, the one command left once M, L, H and V have their cases and
                // C has its own.
                default:
                    x = a[2] + dx;
                    y = a[3] + dy;
                    path.quadTo(a[0] + dx, a[1] + dy, x, y);
                    break;
            }
        }
        return path;
    }

    /**
     * Rounded size of the union box, using Math.round, so 39.5 gives 40; it is 0 before parsePaths
     * and for empty input.
     */
    public int width() {
        return Math.round(pathBounds.width());
    }

    public int height() {
        return Math.round(pathBounds.height());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The save count returned here lets restoreToCount undo both translations and the scale,
        // so they do not carry over to the caller's canvas.
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // Scaling is skipped when either rounded size is 0, such as a flat line, which also avoids
        // dividing by zero; the paths are then drawn at their own size.
        if (width() > 0 && height() > 0) {
            canvas.scale(bounds.width() / pathBounds.width(), bounds.height() / pathBounds.height());
        }
        // Canvas transforms apply to points in reverse order: a point is moved by -pathBounds.left
        // and -pathBounds.top, then scaled, then moved to the bounds corner. Example: pathBounds
        // (0,0,40,30) in bounds (5,5,45,35) scales by 1 and shifts by 5.
        canvas.translate(-pathBounds.left, -pathBounds.top);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter go to the single shared paint, so they apply to every path.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the paint, because only the filled areas of the bounds
        // are drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
