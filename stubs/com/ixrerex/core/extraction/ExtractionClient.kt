// Stand-in for the ID-scan SDK's extraction client type (com.ixrerex.core.extraction.ExtractionClient),
// which no registry serves.
package com.ixrerex.core.extraction

interface ExtractionClient
