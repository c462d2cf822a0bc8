/*
 * Locates a square target of alternating set and unset rings in a binary image, reads the
 * orientation and mode bits around it, and repairs them with Reed-Solomon over the AZTEC_PARAM
 * field. It then returns a resampled grid together with the symbol's outer corners. detect
 * estimates the centre twice, from FinderPatternLocator or from diagonal walks, then counts rings
 * outward with findEdge and timingPatternScore. It reads each side with readBitsAlongEdge and
 * scales corners with adjustCorners. detect writes ringCount, compact, rotation, layers and
 * dataBlockCount as it goes, and getDimension reads compact and layers, so its result only holds
 * after detect has set them.
 */
package com.walletconnect;

public final class QrCodeDetector {
    /**
     * Four 12-bit orientation patterns; the index of the first one within two bits of the read
     * pattern becomes rotation, which fixes the side that reading starts on.
     */
    public static final int[] FORMAT_INFO_MASKS = new int[]{0xee0, 0x1dc, 0x83b, 0x707};
    public final BitMatrix image;
    /**
     * True when five rings were found and false for seven; it selects the 7-bit or 10-bit side
     * layout, the word counts and the size formula.
     */
    public boolean compact;
    /**
     * Rings counted from the centre by detect; it is 5 or 7 whenever detection gets past the ring
     * check.
     */
    public int ringCount;
    /**
     * Top field of the corrected mode message plus one.
     */
    public int layers;
    /**
     * Low field of the corrected mode message plus one.
     */
    public int dataBlockCount;
    /**
     * Index of the matched pattern in FORMAT_INFO_MASKS, also added to side and corner indexes so
     * reading starts at the same side however the image is turned.
     */
    public int rotation;

    public QrCodeDetector(BitMatrix image) {
        this.image = image;
    }

    /**
     * Throws NotFoundException when the ring count is neither 5 nor 7, when a scaled corner fails
     * isInBounds, when error correction fails, or when no orientation pattern is within two bits.
     * isMirror swaps corners 0 and 2, which reverses the order in which the sides are walked.
     */
    public DetectorResult detect(boolean isMirror) throws NotFoundException {

        Point2D topRight, topLeft, bottomLeft, bottomRight;
        // If the locator finds nothing, the catch block walks diagonals from the image centre
        // instead.
        try {
            final Point2D[] finders = new FinderPatternLocator(image).detect();
            topRight = finders[0];
            bottomRight = finders[1];
            bottomLeft = finders[2];
            topLeft = finders[3];
        } catch (NotFoundException ignore) {
            // Each walk starts seven pixels from the image centre on one diagonal and runs outward
            // across unset pixels with findEdge; the four points found replace the locator's
            // result.
            final int centerX = image.width / 2;
            final int centerY = image.height / 2;
            final int deltaX = 7;
            topRight = findEdge(new SourceLocation(centerX + deltaX, centerY - deltaX, 4), false, 1, -1)
                .position();
            bottomRight = findEdge(new SourceLocation(centerX + deltaX, centerY + deltaX, 4), false, 1, 1)
                .position();
            bottomLeft = findEdge(new SourceLocation(centerX - deltaX, centerY + deltaX, 4), false, -1, 1)
                .position();
            topLeft = findEdge(new SourceLocation(centerX - deltaX, centerY - deltaX, 4), false, -1, -1)
                .position();
        }

        // Mean of the four points, rounded; e.g. x values 90, 110, 110 and 90 give centerX 100.
        final int centerX = CommonUtils.round((topRight.x + topLeft.x + bottomRight.x + bottomLeft.x) / 4);
        final int centerY = CommonUtils.round((topRight.y + topLeft.y + bottomRight.y + bottomLeft.y) / 4);

        Point2D topRight2, topLeft2, bottomLeft2, bottomRight2;
        try {
            // Second pass centred on the first estimate, with the same diagonal fallback, to
            // refine the start point of the ring walk.
            final Point2D[] finders = new FinderPatternLocator(image, 15, centerX, centerY).detect();
            topRight2 = finders[0];
            bottomRight2 = finders[1];
            bottomLeft2 = finders[2];
            topLeft2 = finders[3];
        } catch (NotFoundException ignore) {
            final int deltaX = 7;
            topRight2 = findEdge(new SourceLocation(centerX + deltaX, centerY - deltaX, 4), false, 1, -1)
                .position();
            bottomRight2 = findEdge(new SourceLocation(centerX + deltaX, centerY + deltaX, 4), false, 1, 1)
                .position();
            bottomLeft2 = findEdge(new SourceLocation(centerX - deltaX, centerY + deltaX, 4), false, -1, 1)
                .position();
            topLeft2 = findEdge(new SourceLocation(centerX - deltaX, centerY - deltaX, 4), false, -1, -1)
                .position();
        }
        final int alignmentX = CommonUtils.round((topRight2.x + topLeft2.x + bottomRight2.x + bottomLeft2.x) / 4);
        final int alignmentY = CommonUtils.round((topRight2.y + topLeft2.y + bottomRight2.y + bottomLeft2.y) / 4);

        final SourceLocation start = new SourceLocation(alignmentX, alignmentY, 4);

        // Counting starts at 1 for the centre itself; each pass that is kept adds one ring.
        this.ringCount = 1;

        SourceLocation bottomLeft3 = start;
        SourceLocation topLeft3 = start;
        SourceLocation topRight3 = start;
        SourceLocation bottomRight3 = start;
        boolean oldColor = true;

        // At most 9 rings are counted; a pass that fails the checks leaves ringCount and the
        // previous edge points at the last ring kept.
        while (this.ringCount < 9) {
            // Each pass walks from the previous ring's edge points along the four diagonals across
            // pixels of colour oldColor, which flips every ring; the first pass crosses set pixels
            // because oldColor starts true.
            final SourceLocation bottomLeft4 = findEdge(bottomLeft3, oldColor, 1, -1);
            final SourceLocation bottomRight4 = findEdge(bottomRight3, oldColor, 1, 1);
            final SourceLocation topLeft4 = findEdge(topLeft3, oldColor, -1, 1);
            final SourceLocation topRight4 = findEdge(topRight3, oldColor, -1, -1);

            // Rings 1 and 2 are kept without these checks.
            if (this.ringCount > 2) {
                // Stop once the rings no longer grow evenly or their edges are not uniform
                final float topSize = CommonUtils.intDistance(topRight4.line, topRight4.column, bottomLeft4.line, bottomLeft4.column) * this.ringCount;
                final float bottomSize = CommonUtils.intDistance(topRight3.line, topRight3.column, bottomLeft3.line, bottomLeft3.column) * (this.ringCount + 2);
                // The new diagonal length times ringCount is compared with the previous one times
                // ringCount+2; e.g. ringCount 3, previous length 20 and new length 28 give 84/100
                // = 0.84, inside 0.75 to 1.25, so the ring is kept.
                final double ratio = topSize / bottomSize;
                if (ratio < 0.75 || ratio > 1.25) {
                    break;
                }

                // Probe points three pixels back from each new edge point, against the direction
                // it was found in, so they fall just inside the ring.
                final SourceLocation top = new SourceLocation((int) (bottomLeft4.line - 3), (int) (bottomLeft4.column + 3), 4);
                final SourceLocation left = new SourceLocation((int) (bottomRight4.line - 3), (int) (bottomRight4.column - 3), 4);
                final SourceLocation bottom = new SourceLocation((int) (topLeft4.line + 3), (int) (topLeft4.column - 3), 4);
                final SourceLocation right = new SourceLocation((int) (topRight4.line + 3), (int) (topRight4.column + 3), 4);

                final int tp0 = timingPatternScore(right, top);
                // Each of the four sides joining the probe points must score the same nonzero
                // value, that is, be uniform and of one shared colour; a mixed or mismatched side
                // ends the count.
                if (tp0 == 0 || timingPatternScore(top, left) != tp0 || timingPatternScore(left, bottom) != tp0 || timingPatternScore(bottom, right) != tp0) {
                    break;
                }
            }
            bottomLeft3 = bottomLeft4;
            bottomRight3 = bottomRight4;
            topLeft3 = topLeft4;
            topRight3 = topRight4;
            oldColor = !oldColor;
            this.ringCount++;
        }

        // Only 5 or 7 rings are accepted; 5 marks the compact form.
        if (this.ringCount != 5 && this.ringCount != 7) {
            throw NotFoundException.INSTANCE;
        }
        this.compact = this.ringCount == 5;

        // Corners of the last ring that was found
        final Point2D topRcornerDetected = new Point2D(bottomLeft3.line + 0.5f, bottomLeft3.column - 0.5f);
        final Point2D bottomRcornerDetected = new Point2D(bottomRight3.line + 0.5f, bottomRight3.column + 0.5f);
        final Point2D bottomLcornerDetected = new Point2D(topLeft3.line - 0.5f, topLeft3.column + 0.5f);
        final Point2D topLcornerDetected = new Point2D(topRight3.line - 0.5f, topRight3.column - 0.5f);

        // fixup to actual corners
        final Point2D[] corners = {
            topRcornerDetected,
            bottomRcornerDetected,
            bottomLcornerDetected,
            topLcornerDetected
        };
        // adjustCorners scales each diagonal about its midpoint by dimension/side, here 10/7 for 5
        // rings and 14/11 for 7, pushing the corners out to the square that readBitsAlongEdge
        // samples.
        final Point2D[] cornersNew = adjustCorners(corners, (2 * this.ringCount) - 3, 2 * this.ringCount);
        if (isMirror) {
            Point2D flipped = cornersNew[0];
            cornersNew[0] = cornersNew[2];
            cornersNew[2] = flipped;
        }

        // All four scaled corners must round to points that isValidPoint accepts, or detection
        // fails before any side is read.
        if (!isInBounds(cornersNew[0])
            || !isInBounds(cornersNew[1])
            || !isInBounds(cornersNew[2])
            || !isInBounds(cornersNew[3])) {
            throw NotFoundException.INSTANCE;
        }

        final int[] fileredCounts = new int[4];
        // Each side is sampled 2*ringCount times, 10 for compact and 14 otherwise, giving one int
        // per side with the first sample in the highest bit.
        final int length = 2 * this.ringCount;
        // Sides run from each corner to the next, wrapping from corner 3 back to 0, so
        // fileredCounts follows the corner order.
        fileredCounts[0] = readBitsAlongEdge(cornersNew[0], cornersNew[1], length);
        fileredCounts[1] = readBitsAlongEdge(cornersNew[1], cornersNew[2], length);
        fileredCounts[2] = readBitsAlongEdge(cornersNew[2], cornersNew[3], length);
        fileredCounts[3] = readBitsAlongEdge(cornersNew[3], cornersNew[0], length);

        int parsedFormatInfo = 0;
        for (int number : fileredCounts) {
            // Keeps three bits per side: the first two samples and the last one. E.g. length 10
            // and side value 0b1100000001: number >> 8 is 3, shifted gives 6, plus 1 makes 7, so
            // 0b111 is appended; four sides fill 12 bits.
            parsedFormatInfo = (parsedFormatInfo << 3) + (((number >> (length - 2)) << 1) + (number & 1));
        }

        // Rotate the 12 bits right by one
        parsedFormatInfo = ((parsedFormatInfo & 1) << 11) + (parsedFormatInfo >> 1);

        // The first mask within Hamming distance 2 fixes the rotation, and the method returns from
        // inside this loop; a pattern matching no mask falls through to the final throw.
        for (int i = 0; i < 4; i++) {
            if (Integer.bitCount(FORMAT_INFO_MASKS[i] ^ parsedFormatInfo) <= 2) {
                this.rotation = i;
                long parsedBits = 0;

                for (int j = 0; j < 4; j++) {
                    // Sides are taken starting at the rotated side, so that side supplies the
                    // highest bits.
                    final int val = fileredCounts[(this.rotation + j) % 4];
                    if (this.compact) {
                        // Compact: drops the last sample and, through the 0x7F mask, the first
                        // two, keeping samples at bits 1 to 7; four sides give 28 bits.
                        parsedBits <<= 7;
                        parsedBits += (val >> 1) & 0x7F;
                    }
                    else {
                        // Full size: from 14 samples keeps bits 1 to 5 and 7 to 11, skipping the
                        // first two, the middle one at bit 6 and the last, so each side gives 10
                        // bits and the four give 40.
                        parsedBits <<= 10;
                        parsedBits += ((val >> 2) & 0x3E0) + ((val >> 1) & 0x1F);
                    }
                }

                // Do error correction
                final int dataSymbolsCount;
                final int ecSymbolsCount;
                if (this.compact) {
                    dataSymbolsCount = 2;
                    ecSymbolsCount = 7 - dataSymbolsCount;
                }
                else {
                    dataSymbolsCount = 4;
                    ecSymbolsCount = 10 - dataSymbolsCount;
                }

                final int[] dataBlocks = new int[ecSymbolsCount + dataSymbolsCount];
                // Splits the packed bits into 4-bit words from the end, so the first word read
                // lands at index 0; compact gives 7 words (2 data, 5 check), full 10 words (4
                // data, 6 check).
                for (int l = dataBlocks.length - 1; l >= 0; --l) {
                    dataBlocks[l] = (int) parsedBits & 15;
                    parsedBits >>= 4;
                }

                try {
                    // correctErrors is given dataBlocks and the check-word count; the words joined
                    // below are read from that same array, and any decoding failure is reported as
                    // NotFoundException.
                    final ProviderAdapter rsDecoder = new ProviderAdapter(GenericGF.AZTEC_PARAM, 18);
                    rsDecoder.correctErrors(ecSymbolsCount, dataBlocks);
                }
                catch (ReedSolomonException rse) {
                    throw NotFoundException.INSTANCE;
                }

                int output = 0;
                // Joins the data words high word first: 2 words give 8 bits for compact, 4 words
                // give 16 bits otherwise.
                for (int m = 0; m < dataSymbolsCount; m++) {
                    output <<= 4;
                    output += dataBlocks[m];
                }

                // Read in the number of layer and data blocks
                if (this.compact) {
                    // Compact: top 2 bits + 1 layers (1 to 4) and low 6 bits + 1 data blocks (1 to
                    // 64); e.g. output 0x45 gives layers 2 and dataBlockCount 6.
                    this.layers = (output >> 6) + 1;
                    this.dataBlockCount = (output & 0x3F) + 1;
                }
                else {
                    // Full size: top 5 bits + 1 layers (1 to 32) and low 11 bits + 1 data blocks.
                    this.layers = (output >> 11) + 1;
                    this.dataBlockCount = (output & 0x7FF) + 1;
                }

                // rotate
                final Point2D p0 = cornersNew[this.rotation % 4];
                final Point2D p1 = cornersNew[((this.rotation + 1) % 4)];
                final Point2D p2 = cornersNew[((this.rotation + 2) % 4)];
                final Point2D p3 = cornersNew[((this.rotation + 3) % 4)];

                // getDimension reads the layers and compact values just set, so it must come after
                // the lines above.
                final int dimension = getDimension();
                final float outSide_h = (float) dimension / 2f;
                // The found square spans ringCount modules on each side of the symbol centre; e.g.
                // compact with 2 layers gives dimension 19, centre 9.5 and a module square from
                // 4.5 to 14.5.
                final float outSide_l = outSide_h - this.ringCount;
                final float outSide_m = outSide_h + this.ringCount;

                // Maps that module square onto the four image corners, starting at the rotated
                // corner, so the grid built from transform2 has the same orientation whatever the
                // rotation.
                final PerspectiveTransform transform2 = PerspectiveTransform.quadrilateralToQuadrilateral(
                    outSide_l, outSide_l,
                    outSide_m, outSide_l,
                    outSide_m, outSide_m,
                    outSide_l, outSide_m,
                    p0.x, p0.y,
                    p1.x, p1.y,
                    p2.x, p2.y,
                    p3.x, p3.y);
                BitMatrix bitMatrix2 = GridSampler.b0(this.image, dimension, dimension, transform2);
                // Scales the corners by getDimension()/(2*ringCount), e.g. 19/10, from the found
                // square out to the symbol's outer corners for the result.
                Point2D[] points = adjustCorners(cornersNew, this.ringCount * 2, getDimension());
                return new DetectorResult(bitMatrix2, points, this.compact, this.dataBlockCount, this.layers);
            }
        }

        throw NotFoundException.INSTANCE;
    }

    // 1 if the line is mostly set, -1 if mostly unset, 0 if it is mixed
    public final int timingPatternScore(SourceLocation top, SourceLocation left) {
        // Walks ceil(distance) unit steps from top toward left, comparing each rounded pixel with
        // the colour at top.
        float distance = CommonUtils.intDistance(top.line, top.column, left.line, left.column);
        float stepX = (left.line - top.line) / distance;
        float stepY = (left.column - top.column) / distance;
        float posX = top.line;
        float posY = top.column;
        boolean startColor = this.image.get(top.line, top.column);
        int steps = (int) Math.ceil(distance);
        int changes = 0;
        for (int i = 0; i < steps; i++) {
            posX += stepX;
            posY += stepY;
            if (this.image.get(CommonUtils.round(posX), CommonUtils.round(posY)) != startColor) {
                changes++;
            }
        }
        // E.g. distance 20 with 1 differing sample gives 0.05, a uniform line, while 10 differing
        // samples give 0.5, a mixed line that scores 0.
        float changeRatio = changes / distance;
        if (changeRatio > 0.1f && changeRatio < 0.9f) {
            return 0;
        }
        // A line that mostly differs from its start (ratio at least 0.9) counts as the opposite
        // colour, so the result reflects the dominant colour either way.
        if ((changeRatio <= 0.1f) == startColor) {
            return 1;
        }
        return -1;
    }

    // Side length of the symbol in modules
    public final int getDimension() {
        // E.g. compact with 3 layers gives 23, full with 4 layers gives 31, and full with 12
        // layers gives 4*12+15 plus ((12-4)/8+1)*2 = 4, so 67.
        if (this.compact) {
            return this.layers * 4 + 11;
        }
        if (this.layers <= 4) {
            return this.layers * 4 + 15;
        }
        return ((this.layers - 4) / 8 + 1) * 2 + this.layers * 4 + 15;
    }

    /**
     * Moves both ends of each diagonal away from its midpoint by dimension/(2*side) times the
     * diagonal, which scales the diagonal by dimension/side; e.g. side 7 and dimension 10 give an
     * offset of about 0.714, turning a 70-pixel diagonal into 100. Corners 0 and 2 form one
     * diagonal and 1 and 3 the other, and each output index stays on the same side of its midpoint
     * as the input of that index, so the order is kept. Needs exactly four input corners.
     */
    public static Point2D[] adjustCorners(Point2D[] corners, int side, int dimension) {
        final Point2D[] newCorners = new Point2D[4];
        final float offset = dimension / (2f * side);

        final float orientationCornerX = corners[0].x;
        final float orientationCornerY = corners[0].y;
        final float botLeftCornerX = corners[2].x;
        final float botLeftCornerY = corners[2].y;
        final float diffLeftX = orientationCornerX - botLeftCornerX;
        final float midlRightX = (orientationCornerX + botLeftCornerX) / 2;
        final float midlRightY = (orientationCornerY + botLeftCornerY) / 2;
        final float diffLeftY = orientationCornerY - botLeftCornerY;

        final Point2D cornerTopLeft = new Point2D(midlRightX + (offset * diffLeftX), midlRightY + (offset * diffLeftY));
        final Point2D cornerBottomLeft = new Point2D(midlRightX - (offset * diffLeftX), midlRightY - (offset * diffLeftY));

        final float topRightCornerX = corners[1].x;
        final float bottomRightCornerX = corners[3].x;
        final float topRightCornerY = corners[1].y;
        final float bottomRightCornerY = corners[3].y;
        final float midrRightX = (topRightCornerX + bottomRightCornerX) / 2;
        final float midrRightY = (topRightCornerY + bottomRightCornerY) / 2;
        final float diffRightX = topRightCornerX - bottomRightCornerX;
        final float diffRightY = topRightCornerY - bottomRightCornerY;

        final Point2D cornerTopR = new Point2D(midrRightX + (offset * diffRightX), midrRightY + (offset * diffRightY));
        final Point2D cornerBottomR = new Point2D(midrRightX - (offset * diffRightX), midrRightY - (offset * diffRightY));

        newCorners[0] = cornerTopLeft;
        newCorners[1] = cornerTopR;
        newCorners[2] = cornerBottomLeft;
        newCorners[3] = cornerBottomR;
        return newCorners;
    }

    /**
     * Moves from start along (dirOffsetX, dirOffsetY) while pixels have colour border, then pushes
     * that point along x alone and then along y alone while the colour still matches. It returns
     * the last matching point, also stopping where isValidPoint rejects the next point.
     */
    public final SourceLocation findEdge(SourceLocation start,
                                    boolean border,
                                    int dirOffsetX,
                                    int dirOffsetY) {
        int cursorX = start.line + dirOffsetX;
        int cursorY = start.column + dirOffsetY;

        // Step diagonally while the next pixel has colour border.
        while (isValidPoint(cursorX, cursorY) && this.image.get(cursorX, cursorY) == border) {
            cursorX += dirOffsetX;
            cursorY += dirOffsetY;
        }
        // Back up to the last pixel that matched.
        cursorX -= dirOffsetX;
        cursorY -= dirOffsetY;

        // Then extend along x only; the overshoot is undone on the next line.
        while (isValidPoint(cursorX, cursorY) && this.image.get(cursorX, cursorY) == border) {
            cursorX += dirOffsetX;
        }
        cursorX -= dirOffsetX;

        // Then extend along y only; this overshoot is undone in the return value by subtracting
        // dirOffsetY.
        while (isValidPoint(cursorX, cursorY) && this.image.get(cursorX, cursorY) == border) {
            cursorY += dirOffsetY;
        }

        return new SourceLocation(cursorX, cursorY - dirOffsetY, 4);
    }

    /**
     * Accepts x from 0 to width-1 and y from 1 to height-1.
     */
    public final boolean isValidPoint(int x, int y) {
        return x >= 0 && x < this.image.width && y > 0 && y < this.image.height;
    }

    /**
     * Rounds both coordinates, then applies the same test.
     */
    public final boolean isInBounds(Point2D p) {
        return isValidPoint(CommonUtils.round(p.x), CommonUtils.round(p.y));
    }

    /**
     * Takes length samples from p1 toward p2, spaced dist/length apart, so p2 itself is never
     * sampled; sample i sets bit length-1-i, putting the first sample in the highest bit. E.g.
     * length 10 over 100 pixels samples at 0, 10 and so on up to 90.
     */
    public final int readBitsAlongEdge(Point2D p1, Point2D p2, int length) {
        float dist = CommonUtils.floatDistance(p1.x, p1.y, p2.x, p2.y);
        final float step = dist / length;
        final float stepX = step * (p2.x - p1.x) / dist;
        final float stepY = step * (p2.y - p1.y) / dist;

        int result = 0;
        for (int i = 0; i < length; i++) {
            final int x = CommonUtils.round(i * stepX + p1.x);
            final int y = CommonUtils.round(i * stepY + p1.y);

            if (this.image.get(x, y)) {
                result |= 1 << (length - i - 1);
            }
        }
        return result;
    }
}
